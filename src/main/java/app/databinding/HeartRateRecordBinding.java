/*
 * Binds the heart rate record row. Its eight mapped views are only type-checked as locals, since
 * ItemBaseBinding exposes no fields. Unlike the other record rows, both the root and the
 * mainLayout view are expected to be LinearLayouts. Construction tags the root, sets the dirty
 * flag under the instance lock and requests a rebind, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class HeartRateRecordBinding extends ItemBaseBinding {
    /**
     * Slots 1 to 8 for the row's ids; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dates, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.heartRate, 3);
        sViewsWithIds.put(R.id.verticallView, 4);
        sViewsWithIds.put(R.id.labeled, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.deleteItem, 7);
        sViewsWithIds.put(R.id.editButton, 8);
    }

    public HeartRateRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Eight ids plus the root need 9 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private HeartRateRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields through ItemBaseBinding, so nothing is observed.
        super(bindingComponent, root
            );
        // views without a field are still type-checked
        android.widget.TextView datesText = (android.widget.TextView) bindings[1];
        android.widget.LinearLayout deleteLayout = (android.widget.LinearLayout) bindings[7];
        android.widget.LinearLayout editButtonLayout = (android.widget.LinearLayout) bindings[8];
        android.widget.TextView heartRateText = (android.widget.TextView) bindings[3];
        android.widget.TextView labeledText = (android.widget.TextView) bindings[5];
        // Slot 2, the mainLayout id, must be a LinearLayout here, or the cast throws
        // ClassCastException.
        android.widget.LinearLayout mainLayout = (android.widget.LinearLayout) bindings[2];
        android.widget.TextView timeText = (android.widget.TextView) bindings[6];
        android.widget.ImageView verticalViewImage = (android.widget.ImageView) bindings[4];
        // Overwritten with 1 under the lock below.
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables exist, so the views are untouched.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Repeated calls leave the flag at 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change marks the binding dirty.
        return false;
    }
}
