/*
 * Click listener whose handler only reads a static field, so a click on its view starts no action
 * of its own.
 */
package app.bloodpressure.history;

import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = BloodPressureHistoryActivity.initialState;
    }
}
