/*
 * Binds a layout holding a single RecyclerView to the data-binding runtime without variables.
 * mapBindings fills a two-slot array: slot 0 holds the root LinearLayout and slot 1 the
 * RecyclerView with id chipRecyclerViewWeight. The constructor hands that RecyclerView to
 * ChipRecyclerBaseBinding as chipRecyclerView. Construction then clears the root's tag, registers
 * this binding on root, marks it dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class WeightChipsBinding extends ChipRecyclerBaseBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * -1 at first, 1 after construction and after invalidateAll, and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.chipRecyclerViewWeight, 1);
    }

    public WeightChipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private WeightChipsBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (RecyclerView) mapBindings[1]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
        // Reports every id as set without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
