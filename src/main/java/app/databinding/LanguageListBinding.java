/*
 * Binds the language picker screen. mapBindings fills a 27-slot array, and the constructor keeps
 * the toolbar, a RecyclerView, an ad FrameLayout and a Lottie loading view as fields, while the
 * seven fixed language rows are only cast. The toolbar line runs on every construction, and its
 * result is stored. After tagging the root, the constructor requests a rebind that, with no
 * variables, just clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class LanguageListBinding extends ItemBaseBinding{

    /**
     * Each language row takes three consecutive slots in the order row, text, image, starting with
     * english at 4, 5 and 6; slot 2 is the toolbar and slot 3 the list, while slots 0 and 1 have
     * no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bloodPressureToolbar, 2);
        sViewsWithIds.put(R.id.languageRecyclerView, 3);
        sViewsWithIds.put(R.id.english, 4);
        sViewsWithIds.put(R.id.englishText, 5);
        sViewsWithIds.put(R.id.englishImg, 6);
        sViewsWithIds.put(R.id.bangladesh, 7);
        sViewsWithIds.put(R.id.bangladeshText, 8);
        sViewsWithIds.put(R.id.bangladeshImg, 9);
        sViewsWithIds.put(R.id.Deutsch, 10);
        sViewsWithIds.put(R.id.DeutschText, 11);
        sViewsWithIds.put(R.id.DeutschImg, 12);
        sViewsWithIds.put(R.id.franc, 13);
        sViewsWithIds.put(R.id.franceText, 14);
        sViewsWithIds.put(R.id.francImg, 15);
        sViewsWithIds.put(R.id.indian, 16);
        sViewsWithIds.put(R.id.indianText, 17);
        sViewsWithIds.put(R.id.indianImg, 18);
        sViewsWithIds.put(R.id.italian, 19);
        sViewsWithIds.put(R.id.italianText, 20);
        sViewsWithIds.put(R.id.italianImg, 21);
        sViewsWithIds.put(R.id.malay, 22);
        sViewsWithIds.put(R.id.malayText, 23);
        sViewsWithIds.put(R.id.malayImg, 24);
        // The screen's ad frame and loading animation follow the rows.
        sViewsWithIds.put(R.id.adContainer, 25);
        // A language row added after this would take slots 27 to 29, and the array size passed to
        // mapBindings would then have to be 30.
        sViewsWithIds.put(R.id.loadingView, 26);
    }
    /**
     * Pending-rebind flag under the instance lock; nonzero means a pass is due.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView languageRecyclerView;
    /**
     * Set from ToolbarBinding.bind, which either returns a new binding or throws, so a constructed
     * instance never holds null here.
     */
    @NonNull
    public final ToolbarBinding bloodPressureToolbar;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LottieAnimationView loadingView;

    public LanguageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one past the highest slot: seven rows of three starting at 4 end at 4 + 21 - 1 =
        // 24, then the ad frame (25) and the loading animation (26).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout change that turns any row, text or image into another widget type throws
        // ClassCastException here, even though those views are not kept.
        super(bindingComponent, root);
        // the remaining views are only type-checked, not kept
        LinearLayout deutsch = (LinearLayout) bindings[10];
        ImageView deutschImg = (ImageView) bindings[12];
        TextView deutschText = (TextView) bindings[11];
        LinearLayout bangladesh = (LinearLayout) bindings[7];
        ImageView bangladeshImg = (ImageView) bindings[9];
        TextView bangladeshText = (TextView) bindings[8];
        // A toolbar lacking any of its four children makes ToolbarBinding.bind throw.
        this.bloodPressureToolbar = ToolbarBinding.bind((View) bindings[2]);
        LinearLayout english = (LinearLayout) bindings[4];
        ImageView englishImg = (ImageView) bindings[6];
        TextView englishText = (TextView) bindings[5];
        LinearLayout franc = (LinearLayout) bindings[13];
        ImageView francImg = (ImageView) bindings[15];
        TextView franceText = (TextView) bindings[14];
        LinearLayout indian = (LinearLayout) bindings[16];
        ImageView indianImg = (ImageView) bindings[18];
        TextView indianText = (TextView) bindings[17];
        LinearLayout italian = (LinearLayout) bindings[19];
        ImageView italianImg = (ImageView) bindings[21];
        TextView italianText = (TextView) bindings[20];
        // The three kept slots, 3, 25 and 26, all lie below the 27 passed to mapBindings.
        this.languageRecyclerView = (RecyclerView) bindings[3];
        this.adContainer = (FrameLayout) bindings[25];
        this.loadingView = (LottieAnimationView) bindings[26];
        LinearLayout malay = (LinearLayout) bindings[22];
        ImageView malayImg = (ImageView) bindings[24];
        TextView malayText = (TextView) bindings[23];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tags the root with this binding so the library can look it up from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that finds the flag at 1 and calls executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only marks the binding clean; no view is changed.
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
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, since no field is observed.
        return false;
    }
}
