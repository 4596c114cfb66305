/*
 * Binds a deletable chip item. mapBindings fills a 4-slot array; slots 2 and 3 go to
 * ChipDeleteBaseBinding as the chip and the delete icon, and slot 1 is only cast. The root then
 * carries this binding, and the first rebind just resets mDirtyFlags to 0.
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

public final class ChipDeleteItemBinding extends ChipDeleteBaseBinding {

    /**
     * Ids fill slots 1 to 3; slot 0, cast to ConstraintLayout in the constructor, has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chipLayout, 1);
        sViewsWithIds.put(R.id.chip, 2);
        sViewsWithIds.put(R.id.deleteSingleChip, 3);
    }
    public long mDirtyFlags = -1L;

    public ChipDeleteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one past the highest slot, 3 (deleteSingleChip).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChipDeleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor, chip first and then the icon; swapping them
        // throws ClassCastException, since an ImageView is not a TextView.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
        );
        // the chip layout is only type-checked, not kept
        FlexboxLayout chipLayout = (FlexboxLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the first rebind; with the flag at 1, the pass runs executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only resets the dirty flag, since no views are bound.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
