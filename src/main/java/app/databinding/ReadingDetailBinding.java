package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Slots 1 to 8 follow the puts in viewsWithIds. Slot 0 is the root LinearLayout, whose tag is
 * cleared.
 */
public final class ReadingDetailBinding extends ReadingDetailBaseBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mainLayout, 1);
        viewsWithIds.put(R.id.tv_systolic, 2);
        viewsWithIds.put(R.id.diastolicTV, 3);
        viewsWithIds.put(R.id.stateImage, 4);
        viewsWithIds.put(R.id.stateText, 5);
        viewsWithIds.put(R.id.description, 6);
        viewsWithIds.put(R.id.lottie_progress_bg_init, 7);
        viewsWithIds.put(R.id.infoButton, 8);
    }

    public ReadingDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private ReadingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // A size of 9 is the highest slot, 8, plus one. A new id needs a new put and a larger
        // size, otherwise its slot falls outside the array.
        // The argument order follows the parent constructor, not the slot numbers. A swap between
        // the TextViews or between the ImageViews still compiles but binds the wrong view.
        super(bindingComponent, root, (TextView) mapBindings[6], (TextView) mapBindings[3], (ImageView) mapBindings[8], (LinearLayout) mapBindings[1], (ImageView) mapBindings[4], (TextView) mapBindings[5], (TextView) mapBindings[2]);
        LottieAnimationView lottieProgressBgInit = (LottieAnimationView) mapBindings[7];
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id. It runs after super so the
        // parent fields are already set.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding as pending, under the same lock used by b() and c().
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Resets every flag bit to zero under the shared lock.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any flag bit is nonzero.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
