/*
 * Binds an analysis menu layout whose views mapBindings puts into a 7-slot array. The constructor
 * casts them to check their types and stores none of them in a field of its own. Slot 2 is a
 * nested toolbar, passed through ToolbarBinding.bind only when present. After the root is tagged,
 * the first rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class AnalyzeMenuBinding extends ItemBaseBinding {

    /**
     * Slots 2 to 6 come from ids; slots 0 and 1 have no entries and are filled apart from this
     * map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bloodPressureAnalyze, 2);
        sViewsWithIds.put(R.id.AddManually, 3);
        sViewsWithIds.put(R.id.checkTrend, 4);
        sViewsWithIds.put(R.id.checkStatistics, 5);
        sViewsWithIds.put(R.id.History, 6);
    }
    /**
     * Any nonzero value means a rebind is pending; it is guarded by the instance lock.
     */
    public long mDirtyFlags = -1L;

    public AnalyzeMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest slot, 6 (History).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AnalyzeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the remaining views are only type-checked, not kept
        Button addManually = (Button) bindings[3];
        Button history = (Button) bindings[6];
        Object bloodPressureAnalyze = bindings[2];
        // An empty toolbar slot is skipped, but a toolbar that lacks any of its four children
        // makes bind throw NullPointerException and ends construction; the returned ToolbarBinding
        // is not kept.
        if (bloodPressureAnalyze != null) {
            ToolbarBinding.bind((View) bloodPressureAnalyze);
        }
        Button checkStatistics = (Button) bindings[5];
        Button checkTrend = (Button) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Lets the library look this binding up again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The scheduled pass calls executeBindings because the flag is now nonzero.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag only; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
