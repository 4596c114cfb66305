/*
 * Binding that extends ItemBaseBinding yet keeps none of its views. The public constructor maps an
 * eleven-slot array, with ids at indices 1 to 10 and a tagged LinearLayout at 0. The private
 * constructor passes only the component and root to the base, and casts the ten id slots into
 * locals that go out of scope when it returns. It then clears the tag and registers on the root,
 * so code that needs those views has to find them again from root. The dirty flag is set and a
 * rebind requested, and executeBindings just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

import com.github.mikephil.charting.charts.PieChart;

public final class HistoryBinding extends ItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Ten ids take indices 1 to 10, which is why the array size below is 11.
        sViewsWithIds.put(R.id.historyDate, 1);
        sViewsWithIds.put(R.id.setDateRange, 2);
        sViewsWithIds.put(R.id.averageBp, 3);
        sViewsWithIds.put(R.id.minBp, 4);
        sViewsWithIds.put(R.id.maxBp, 5);
        sViewsWithIds.put(R.id.pieChart, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.fast, 8);
        sViewsWithIds.put(R.id.slow, 9);
        sViewsWithIds.put(R.id.normal, 10);
    }

    public HistoryBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // The tagged views are mapped before the base constructor runs.
    private HistoryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The ItemBaseBinding constructor used here takes no views, so the mapped array is never
        // passed up.
        super(bindingComponent, root);
        // Type checks for views that have no field.
        TextView averageBp = (TextView) bindings[3];
        TextView fast = (TextView) bindings[8];
        TextView historyDate = (TextView) bindings[1];
        LinearLayout line1 = (LinearLayout) bindings[7];
        TextView maxBp = (TextView) bindings[5];
        TextView minBp = (TextView) bindings[4];
        TextView normal = (TextView) bindings[10];
        PieChart pieChart = (PieChart) bindings[6];
        TextView setDateRange = (TextView) bindings[2];
        TextView slow = (TextView) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        // After this, DataBindingUtil.getBinding(root) returns this object.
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
