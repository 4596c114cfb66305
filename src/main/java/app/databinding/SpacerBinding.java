/*
 * Binds an id-free spacer layout. The constructor clears the tag on the only mapped view and
 * attaches the binding to the root, then requests a rebind whose sole effect is to zero
 * mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class SpacerBinding extends LayoutBaseBinding{

    /**
     * Any nonzero value means a rebind is due; read and written under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public SpacerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 with a null id map gives slot 0 and nothing else.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SpacerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LayoutBaseBinding expects the root first and the binding component second.
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass; hasPendingBindings is true at that point.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag.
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
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
