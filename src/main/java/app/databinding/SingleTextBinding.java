/*
 * Binds a layout with one text view. mapBindings fills a 2-slot array; slot 0 goes to
 * ChipListBaseBinding as a LinearLayout, and slot 1 is only cast. The root then carries this
 * binding, and a first rebind is requested that, with nothing to bind, only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class SingleTextBinding extends ChipListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The only mapped id; slot 0 has no entry.
        sViewsWithIds.put(R.id.textView, 1);
    }
    /**
     * Pending-rebind flag under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is one past the single mapped slot, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[0]);
        // the text view is only type-checked, not kept
        TextView textView = (TextView) bindings[1];
        this.chipLayout.setTag(null);
        // Tags the root so the binding can be found from it later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The scheduled pass runs executeBindings because the flag is 1.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Resets the flag without touching any view.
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
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is reported.
        return false;
    }
}
