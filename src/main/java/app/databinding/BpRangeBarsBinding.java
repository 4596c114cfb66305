/*
 * Binds the blood pressure range bar layout without keeping any view as a field, since
 * ItemBaseBinding exposes none. The constructor type-checks the eight mapped views through local
 * casts, tags the root with this binding, marks it dirty and requests a rebind. executeBindings
 * then only clears the flag, and the flag is read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class BpRangeBarsBinding extends ItemBaseBinding {
    /**
     * Slots 1 to 8 for the bar and color views; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.img_color_indicator, 1);
        sViewsWithIds.put(R.id.hypotensionBar, 2);
        sViewsWithIds.put(R.id.elevatedBar, 3);
        sViewsWithIds.put(R.id.stage1Bar, 4);
        sViewsWithIds.put(R.id.stage2Bar, 5);
        sViewsWithIds.put(R.id.crisisBar, 6);
        sViewsWithIds.put(R.id.bp_type_color_layout, 7);
        sViewsWithIds.put(R.id.img_bp_type_color, 8);
    }

    public BpRangeBarsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight ids plus the root need 9 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BpRangeBarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ItemBaseBinding passes 0 local fields to ViewDataBinding, so nothing is observed.
        super(bindingComponent, root, 0
            );
        // views without a field are still type-checked
        androidx.constraintlayout.widget.ConstraintLayout colorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        // A view of the wrong type throws ClassCastException here, even though the local is never
        // used afterward.
        android.widget.ImageView crisisBar = (android.widget.ImageView) bindings[6];
        android.widget.ImageView elevatedBar = (android.widget.ImageView) bindings[3];
        android.widget.ImageView hypotensionBar = (android.widget.ImageView) bindings[2];
        android.widget.ImageView typeColorImage = (android.widget.ImageView) bindings[8];
        android.widget.ImageView colorIndicatorImage = (android.widget.ImageView) bindings[1];
        android.widget.ImageView stage1Bar = (android.widget.ImageView) bindings[4];
        android.widget.ImageView stage2Bar = (android.widget.ImageView) bindings[5];
        // Replaced by 1 under the lock below before the constructor returns.
        this.mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Repeated calls before a rebind leave the flag at 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and the value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes mark this binding dirty.
        return false;
    }
}
