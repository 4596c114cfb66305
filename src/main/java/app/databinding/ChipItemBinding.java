/*
 * Binds a chip item. mapBindings fills a 3-slot array, and the chip text in slot 2 and its
 * FlexboxLayout in slot 1 go to ChipGroupBaseBinding in that argument order. The root then carries
 * this binding, and a first rebind is requested that only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ChipItemBinding extends ChipGroupBaseBinding {

    /**
     * The two ids take slots 1 and 2; slot 0, cast to ConstraintLayout below, has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chipLayout, 1);
        sViewsWithIds.put(R.id.chip, 2);
    }
    /**
     * Pending-rebind flag under the instance lock; nonzero means pending.
     */
    public long mDirtyFlags = -1L;

    public ChipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one past the highest slot, 2 (chip).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (FlexboxLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the binding findable from its root view.
        root.setTag(R.id.dataBinding, this);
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
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing ever reports a change.
        return false;
    }
}
