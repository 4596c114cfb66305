/*
 * Binds a layout with no ids. mapBindings fills one slot with no id or include maps, the
 * constructor clears that view's tag and tags the root with this binding, and the first rebind
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class PlaceholderBinding extends LayoutBaseBinding{

    /**
     * Nonzero means a rebind is pending; guarded by the instance lock.
     */
    public long mDirtyFlags = -1L;

    public PlaceholderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds only slot 0, and with a null id map no other view gets a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LayoutBaseBinding takes the root before the binding component.
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that sees the flag at 1 and runs executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; there are no views to update.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
