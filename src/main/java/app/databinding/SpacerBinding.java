package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

/**
 * Same shape as PlaceholderBinding: one LinearLayout at slot 0 and no id map.
 */
public final class SpacerBinding extends LayoutBaseBinding{

    public long mDirtyFlags = -1L;

    public SpacerBinding(@Nullable androidx.databinding.c bindingComponent, @NonNull View root) {
        // 1 is the slot count, since only slot 0 exists.
        this(bindingComponent, root, ViewDataBinding.e(root, 1, null));
    }

    private SpacerBinding(androidx.databinding.c bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * True while any bit of mDirtyFlags is set. b() is the only method here that clears them.
     */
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
