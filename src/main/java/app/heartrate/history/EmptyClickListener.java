/*
 * Click listener whose onClick performs no action: it only reads a constant into a local variable
 * and returns.
 */
package app.heartrate.history;

import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        int i = HeatRHistoryActivity.DEFAULT_SELECTION;
    }
}
