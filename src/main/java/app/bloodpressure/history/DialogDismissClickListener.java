/*
 * Click listener that closes a bottom sheet dialog by cancelling it. The type picks one of four
 * branches: 0, 1, 2, and default for any other value. Each branch reads a different static field
 * but then calls cancel on the same dialog, so the type never changes the outcome.
 */
package app.bloodpressure.history;

import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public DialogDismissClickListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, int i) {
        this.type = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                com.google.android.material.bottomsheet.BottomSheetDialog historyDialog = this.dialog;
                int i = BloodPressureHistoryActivity.initialState;
                // Unlike dismiss, cancel first runs any OnCancelListener set on the dialog and
                // then dismisses it, so code tied to cancelling still runs on this click.
                historyDialog.cancel();
                return;
            case 1:
                com.google.android.material.bottomsheet.BottomSheetDialog sugarDialog = this.dialog;
                int i2 = BloodSugarTrendsActivity.INITIAL_VALUE;
                sugarDialog.cancel();
                return;
            case 2:
                com.google.android.material.bottomsheet.BottomSheetDialog cholesterolDialog = this.dialog;
                int i3 = CholesterolHistoryActivity.DEFAULT_VALUE;
                cholesterolDialog.cancel();
                return;
            default:
                com.google.android.material.bottomsheet.BottomSheetDialog heartRateDialog = this.dialog;
                int i4 = HeartRateTrendsActivity.ZERO_INDEX;
                heartRateDialog.cancel();
                return;
        }
    }
}
