/*
 * Binds the weight screen layout. The public constructor maps the tree into 8 slots. The private
 * one casts six of them into the base fields, wrapping slot 2 in its own ToolbarBinding, and
 * clears the tags on slots 0 and 1. It then tags the root, sets the dirty flag under the instance
 * lock and requests a rebind, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class WeightScreenBinding2 extends WeightScreenBaseBinding {
    /**
     * Ids map to slots 2 to 7; slots 0 and 1 have no entry in this table, and the constructor
     * reads both as LinearLayouts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.weightToolbar, 2);
        sViewsWithIds.put(R.id.getProNow, 3);
        sViewsWithIds.put(R.id.AdFrameLayout, 4);
        sViewsWithIds.put(R.id.analyze, 5);
        sViewsWithIds.put(R.id.history, 6);
        sViewsWithIds.put(R.id.Trends, 7);
    }

    public WeightScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // The highest slot is 7, so 8 slots are passed to mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private WeightScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: get pro, analyze, history, trends. The toolbar
        // slot is wrapped only when non-null, giving a null
        // toolbarBinding instead of a failure.
        super(root
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
            , bindingComponent
            );
        // Overwritten with 1 under the lock below.
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables exist, so the views and the nested toolbar binding are not touched.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next rebind.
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
        // Any variable id is accepted and the value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever marks this binding dirty.
        return false;
    }
}
