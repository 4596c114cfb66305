/*
 * Concrete binding for a layout with one RecyclerView, built in two steps. The public constructor
 * maps the view tree into a two-element array with mapBindings, then the private constructor hands
 * element 1 to the base class. Afterwards it drops the binding tag on the LinearLayout in element
 * 0, attaches itself to the root view and raises the dirty flag before requestRebind.
 * executeBindings later just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class BloodPressureChipBinding extends BloodPressureChipBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Index 1 for this id; keep every index below the array size of 2 used in mapBindings.
        sViewsWithIds.put(R.id.chipRecyclerViewBPF, 1);
    }

    public BloodPressureChipBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The tagged views are mapped before the base constructor runs.
    private BloodPressureChipBinding(final DataBindingComponent bindingComponent, final View root,
                                     final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the pending-binding flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind.
        return false;
    }
}
