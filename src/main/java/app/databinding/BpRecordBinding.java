/*
 * Binds the blood pressure record row to the fields of ReadingListBaseBinding. The public
 * constructor maps the inflated tree into 19 slots by id. The private one casts fourteen of them,
 * slot 0 included, into the base constructor and type-checks the other five as locals. It then
 * tags the root and marks the binding dirty. The dirty flag, guarded by the instance lock, is the
 * only state, and a rebind just clears it because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class BpRecordBinding extends ReadingListBaseBinding {
    /**
     * Slots 1 to 18 for the row's ids; slot 0 is the root, giving 19 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dates, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.childLayout, 3);
        sViewsWithIds.put(R.id.Diastolic, 4);
        sViewsWithIds.put(R.id.Systolic, 5);
        sViewsWithIds.put(R.id.verticallView, 6);
        sViewsWithIds.put(R.id.labeled, 7);
        sViewsWithIds.put(R.id.linearLayout5, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.tages, 11);
        sViewsWithIds.put(R.id.tagstext, 12);
        sViewsWithIds.put(R.id.guideline3, 13);
        sViewsWithIds.put(R.id.view_mainwrap, 14);
        sViewsWithIds.put(R.id.linearLayout7, 15);
        sViewsWithIds.put(R.id.deleteItem, 16);
        sViewsWithIds.put(R.id.delete, 17);
        sViewsWithIds.put(R.id.editButton, 18);
    }

    public BpRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Ids absent from the inflated tree leave null slots, which pass through the casts as
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private BpRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the Diastolic id) is handed to the base, but slot 5 (the Systolic id) is not and
        // is only cast as a local below.
        super(root
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , bindingComponent
            );
        // views without a field are still type-checked
        android.widget.TextView systolicText = (android.widget.TextView) bindings[5];
        android.widget.ImageView deleteImage = (android.widget.ImageView) bindings[17];
        androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[13];
        android.widget.LinearLayout detailLayout = (android.widget.LinearLayout) bindings[8];
        android.widget.LinearLayout buttonLayout = (android.widget.LinearLayout) bindings[15];
        // Overwritten with 1 under the lock below before construction ends.
        this.mDirtyFlags = -1L;
        // Clears the plain tag on the inherited dataLayout view; the binding itself is stored
        // under a separate key on the next line.
        this.dataLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables exist, so nothing is written to the views.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit again; repeated calls leave it at 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and the value dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever marks this binding dirty.
        return false;
    }
}
