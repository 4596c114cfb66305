package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * Slots 0 and 1 are LinearLayouts outside sViewsWithIds; slots 2 to 6 are the mapped views.
 */
public final class HeartRateMenuBinding extends ItemBaseBinding{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.HeartRateToolBar, 2);
        sViewsWithIds.put(R.id.getProNow, 3);
        sViewsWithIds.put(R.id.analyze, 4);
        sViewsWithIds.put(R.id.history, 5);
        sViewsWithIds.put(R.id.Trends, 6);
    }
    public long mDirtyFlags = -1L;

    public HeartRateMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HeartRateMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // the remaining views are only type-checked, not kept
        Object heartRateToolBar = bindings[2];
        // A null toolbar slot is skipped. A present one must hold all four toolbar children, or
        // ToolbarBinding.bind throws NullPointerException.
        if (heartRateToolBar != null) {
            ToolbarBinding.bind((View) heartRateToolBar);
        }
        LinearLayout trends = (LinearLayout) bindings[6];
        LinearLayout analyze = (LinearLayout) bindings[4];
        LinearLayout getProNow = (LinearLayout) bindings[3];
        LinearLayout history = (LinearLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The lock keeps c() from reading half of a long write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
