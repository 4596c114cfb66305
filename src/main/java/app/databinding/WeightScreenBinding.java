package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * Named ids fill slots 2 to 7. Slots 0 and 1 are unnamed LinearLayouts whose tags are both
 * cleared.
 */
public final class WeightScreenBinding extends HomeBaseBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.weightToolbar, 2);
        viewsWithIds.put(R.id.getProNow, 3);
        viewsWithIds.put(R.id.AdFrameLayout, 4);
        viewsWithIds.put(R.id.analyze, 5);
        viewsWithIds.put(R.id.history, 6);
        viewsWithIds.put(R.id.Trends, 7);
    }

    public WeightScreenBinding(androidx.databinding.c bindingComponent, View root) {
        // A size of 8 is the highest slot, 7, plus one.
        Object[] mapBindings = ViewDataBinding.e(root, 8, viewsWithIds);
        FrameLayout AdFrameLayout = (FrameLayout) mapBindings[4];
        LinearLayout Trends = (LinearLayout) mapBindings[7];
        LinearLayout analyze = (LinearLayout) mapBindings[5];
        LinearLayout getProNow = (LinearLayout) mapBindings[3];
        LinearLayout history = (LinearLayout) mapBindings[6];
        // Kept as Object and bound only when slot 2 is non-null. Otherwise toolbarBinding stays
        // null, so readers of HomeBaseBinding must check it.
        Object weightToolbar = mapBindings[2];
        super(root, AdFrameLayout, Trends, analyze, getProNow, history, weightToolbar != null ? ToolbarBinding.bind((View) weightToolbar) : null, bindingComponent);
        ((LinearLayout) mapBindings[0]).setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        // Stores this binding on the root under the dataBinding id, after super has set the parent
        // fields.
        root.setTag(R.id.dataBinding, this);
        // Nonzero so that c() reports pending work, under the shared lock.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        f();
    }

    @Override
    public final void b() {
        // Zeroes all flag bits under the lock read by c().
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        // True while any flag bit is set.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
