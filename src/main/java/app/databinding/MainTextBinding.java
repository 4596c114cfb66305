/*
 * Binds a small text item layout with a vertical view, a main text and a description. All three
 * are type-checked as locals only, since ItemBaseBinding keeps no fields. The root must be a
 * LinearLayout. Construction tags the root, sets the dirty flag under the instance lock and
 * requests a rebind, which just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class MainTextBinding extends ItemBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.verticallView, 1);
        sViewsWithIds.put(R.id.mainText, 2);
        sViewsWithIds.put(R.id.description, 3);
    }

    public MainTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three ids plus the root give 4 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // views without a field are still type-checked
        android.widget.TextView descriptionText = (android.widget.TextView) bindings[3];
        android.widget.TextView mainText = (android.widget.TextView) bindings[2];
        // Slot 1 may be any View subclass, since the cast is to View.
        android.view.View verticalView = (android.view.View) bindings[1];
        // Overwritten with 1 under the lock below.
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to clear the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables, so no view changes.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until the next executeBindings.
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
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a field change.
        return false;
    }
}
