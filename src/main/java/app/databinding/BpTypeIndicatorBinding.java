/*
 * Binds the blood pressure type indicator layout: three views are mapped and type-checked, but
 * none is kept, since ItemBaseBinding has no view fields. Construction tags the root, sets the
 * dirty flag and requests a rebind, and executeBindings clears the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class BpTypeIndicatorBinding extends ItemBaseBinding {
    /**
     * Slots 1 to 3 for the indicator views; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.img_color_indicator, 1);
        sViewsWithIds.put(R.id.bp_type_color_layout, 2);
        sViewsWithIds.put(R.id.img_bp_type_color, 3);
    }

    public BpTypeIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // Three ids plus the root give 4 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BpTypeIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two-argument base constructor passes 0 local fields to ViewDataBinding.
        super(bindingComponent, root
            );
        // views without a field are still type-checked
        androidx.constraintlayout.widget.ConstraintLayout colorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        android.widget.ImageView typeColorImage = (android.widget.ImageView) bindings[3];
        android.widget.ImageView colorIndicatorImage = (android.widget.ImageView) bindings[1];
        // Overwritten with 1 under the lock below.
        this.mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to clear the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flag changes.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until the next executeBindings.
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
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a field change.
        return false;
    }
}
