package app.clicks;

import android.widget.Button;

import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity;

import rating.RatingBarView;

/**
 * Holds the button, activity and flag handed over by RatingResetRunnable for use when the rating
 * changes.
 */
public final class RatingChangeListener implements RatingBarView.ChangeListener {

    public final Button button;
    public final MainActivity activity;
    public final boolean flag;

    public RatingChangeListener(Button button, MainActivity activity, boolean flag) {
        this.button = button;
        this.activity = activity;
        this.flag = flag;
    }
}
