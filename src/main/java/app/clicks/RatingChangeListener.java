package app.clicks;

import android.widget.Button;

import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity;

import com.willy.ratingbar.BaseRatingBar;

/**
 * Holds the button, activity and flag handed over by RatingResetRunnable for use when the rating
 * changes.
 */
public final class RatingChangeListener implements BaseRatingBar.OnRatingChangeListener {

    public final Button button;
    public final MainActivity activity;
    public final boolean flag;

    public RatingChangeListener(Button button, MainActivity activity, boolean flag) {
        this.button = button;
        this.activity = activity;
        this.flag = flag;
    }

    /**
     * The stars only hold the choice: the submit button reads the rating when it is pressed.
     */
    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
    }
}
