/*
 * Gives the trends screens a click listener whose onClick returns with no effect for every
 * variant, so attaching it makes a view clickable without triggering any action.
 */
package app.bloodpressure.history;

import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity;

/** Click handler for the trends screens that performs no action. */
public final class TrendsPlaceholderClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; 0, 1 and other values reach separate branches that all just return.
     */
    public final int variant;

    public TrendsPlaceholderClickListener(int variant) {
        this.variant = variant;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int defaultIndex = BloodPressureTrendsActivity.DEFAULT_INDEX;
                return;
            case 1:
                int initialValue = BloodSugarTrendsActivity.INITIAL_VALUE;
                return;
            default:
                int cholesterolIndex = CholesterolTrendsActivity.DEFAULT_INDEX;
                return;
        }
    }
}
