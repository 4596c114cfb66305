/*
 * Concrete binding for that screen. The public constructor maps an eight-slot array in which the
 * id map fills indices 2 to 7 and slots 0 and 1 hold tagged LinearLayouts. The private constructor
 * casts the slots into the base constructor's order and wraps slot 2 in a ToolbarBinding. It then
 * clears both tags, registers on the root and sets the dirty flag before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class BloodSugarBinding extends BloodSugarBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Indices begin at 2 because 0 and 1 belong to tagged views; the size 8 below must stay
        // above the top index, 7.
        sViewsWithIds.put(R.id.bloodSugarTollbar, 2);
        sViewsWithIds.put(R.id.getProNow, 3);
        sViewsWithIds.put(R.id.AdFrameLayout, 4);
        sViewsWithIds.put(R.id.analyze, 5);
        sViewsWithIds.put(R.id.history, 6);
        sViewsWithIds.put(R.id.Trends, 7);
    }

    public BloodSugarBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The tagged views are mapped before the base constructor runs.
    private BloodSugarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // adContainer gets slot 4 (AdFrameLayout), trendsLayout 7 (Trends), analyzeLayout 5
        // (analyze), getProLayout 3 (getProNow) and historyLayout 6 (history). A null slot 2
        // yields a null toolbar without calling bind.
        super(root, (FrameLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[5],
                (LinearLayout) bindings[3], (LinearLayout) bindings[6],
                bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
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
        return false;
    }
}
