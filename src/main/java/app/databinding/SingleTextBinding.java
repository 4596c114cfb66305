package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * Only slot 0 is passed to the superclass; slot 1 is the sole id in sViewsWithIds.
 */
public final class SingleTextBinding extends ChipListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView, 1);
    }
    public long mDirtyFlags = -1L;

    public SingleTextBinding(@Nullable androidx.databinding.c bindingComponent, @NonNull View root) {
        // 2 is one past the only mapped slot, 1.
        this(bindingComponent, root, ViewDataBinding.e(root, 2, sViewsWithIds));
    }

    private SingleTextBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[0]);
        // the text view is only type-checked, not kept
        TextView textView = (TextView) bindings[1];
        this.chipLayout.setTag(null);
        // root can later give back this binding through getTag(R.id.dataBinding). This keyed tag
        // is stored apart from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
