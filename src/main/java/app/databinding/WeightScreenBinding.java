/*
 * Binds a layout with a toolbar, a FrameLayout and four LinearLayouts to the data-binding runtime
 * without variables, storing the views through HomeBaseBinding. mapBindings fills an eight-slot
 * array. viewsWithIds maps ids to slots 2 to 7, while slots 0 and 1 hold two LinearLayouts whose
 * tags are cleared after the parent call. Construction registers the binding on root, marks it
 * dirty and requests a rebind whose executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class WeightScreenBinding extends HomeBaseBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * Stays -1 until the constructor sets 1, and becomes 0 once executeBindings has run.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Numbering starts at 2 because the constructor reads slots 0 and 1 as the two
        // LinearLayouts whose tags it clears.
        sparseIntArray.put(R.id.weightToolbar, 2);
        viewsWithIds.put(R.id.getProNow, 3);
        viewsWithIds.put(R.id.AdFrameLayout, 4);
        viewsWithIds.put(R.id.analyze, 5);
        viewsWithIds.put(R.id.history, 6);
        viewsWithIds.put(R.id.Trends, 7);
    }

    public WeightScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private WeightScreenBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // A size of 8 is the highest slot, 7, plus one.
        // Kept as Object and bound only when slot 2 is non-null. Otherwise toolbarBinding stays
        // null, so readers of HomeBaseBinding must check it.
        super(root, (FrameLayout) mapBindings[4], (LinearLayout) mapBindings[7], (LinearLayout) mapBindings[5], (LinearLayout) mapBindings[3], (LinearLayout) mapBindings[6], mapBindings[2] != null ? ToolbarBinding.bind((View) mapBindings[2]) : null, bindingComponent);
        ((LinearLayout) mapBindings[0]).setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
