/*
 * Click handler keyed by kind: kind 0 does nothing, kind 1 reads
 * CholesterolHistoryActivity.DEFAULT_VALUE into a local, and any other kind reads
 * HeartRateTrendsActivity.ZERO_INDEX into a local.
 */
package app.ui;

import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;

    public NavigationClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                break;

            case 1:
                int defaultValue = CholesterolHistoryActivity.DEFAULT_VALUE;

                break;

            default:
                int zeroIndex = HeartRateTrendsActivity.ZERO_INDEX;
        }
    }

}
