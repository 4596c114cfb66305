/*
 * Puts the MainActivity rating dialog back to its starting state. The bar is set to zero stars,
 * the submit button and the bar are made usable again, and a new RatingChangeListener carrying the
 * same button, activity and flag is installed. Because the rating is zero, the next submit click
 * in DialogClickListener takes its no-rating branch unless stars are chosen first.
 */
package app.clicks;

import android.widget.Button;

import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity;

import com.willy.ratingbar.BaseRatingBar;
import checks.NullChecks;

public final class RatingResetRunnable implements Runnable {

    public final BaseRatingBar ratingBar;
    public final Button button;
    public final MainActivity activity;
    public final boolean flag;

    public RatingResetRunnable(BaseRatingBar ratingBar, Button button, MainActivity activity, boolean flag) {
        this.ratingBar = ratingBar;
        this.button = button;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void run() {
        BaseRatingBar ratingBar = this.ratingBar;
        Button button = this.button;
        MainActivity activity = this.activity;
        boolean flag = this.flag;
        int defaultValue = MainActivity.DEFAULT_VALUE;
        NullChecks.checkParam(ratingBar, "$ratingBar");
        NullChecks.checkParam(button, "$btnOkPdf");
        NullChecks.checkParam(activity, "this$0");
        ratingBar.setRating(0.0F);
        button.setEnabled(true);
        ratingBar.setClickable(true);
        ratingBar.setOnRatingChangeListener(new RatingChangeListener(button, activity, flag));
    }
}
