/*
 * Holds four views of a progress display, a ProgressBar, a LottieAnimationView and two TextViews,
 * each copied from its constructor argument to a final field; no lookup or null check is done.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ProgressViews {
    public final ProgressBar progressBar;
    public final LottieAnimationView lottieView;
    public final TextView primaryText;
    public final TextView secondaryText;

    public ProgressViews(final ConstraintLayout rootView, final ProgressBar progressBar,
                         final LottieAnimationView lottieView, final TextView primaryText,
            final TextView secondaryText) {
        this.progressBar = progressBar;
        this.lottieView = lottieView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
