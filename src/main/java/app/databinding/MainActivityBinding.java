/*
 * Concrete binding for this layout. The public constructor maps a ten-slot array in which ids fill
 * indices 2 to 9 and slots 0 and 1 hold tagged LinearLayouts. The private constructor hands seven
 * slots to the base, wraps slot 2 in a ToolbarBinding and type-checks slot 8. It then clears both
 * tags, registers on the root and starts the usual dirty-flag rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class MainActivityBinding extends MainActivityBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Indices 0 and 1 are left for tagged views, and the size 10 below must exceed the top
        // index, 9.
        sViewsWithIds.put(R.id.MainActivity, 2);
        sViewsWithIds.put(R.id.weightBMIRecyclerView, 3);
        sViewsWithIds.put(R.id.bloodPressureChipRecyclerView, 4);
        sViewsWithIds.put(R.id.bloodSugarChipRecyclerView, 5);
        sViewsWithIds.put(R.id.heartRateChipRecyclerView, 6);
        sViewsWithIds.put(R.id.AddTagButton, 7);
        sViewsWithIds.put(R.id.btn_Ok, 8);
        sViewsWithIds.put(R.id.Ad_FrameLayout3, 9);
    }

    public MainActivityBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The tagged views are mapped before the base constructor runs.
    private MainActivityBinding(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // By position, headerLayout gets slot 9 (Ad_FrameLayout3), contentLayout 7 (AddTagButton)
        // and toolbar 2 (MainActivity). The RecyclerViews then take slots 4, 5, 6 and 3: first is
        // bloodPressureChipRecyclerView, second bloodSugarChipRecyclerView, third
        // heartRateChipRecyclerView and fourth weightBMIRecyclerView.
        super(bindingComponent, root, (FrameLayout) bindings[9], (LinearLayout) bindings[7],
                bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null,
                (RecyclerView) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6],
                (RecyclerView) bindings[3]);
        // Type check for a view that has no field.
        LinearLayout okButton = (LinearLayout) bindings[8];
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
