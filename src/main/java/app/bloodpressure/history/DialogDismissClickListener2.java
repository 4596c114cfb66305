/*
 * Closes a bottom sheet dialog from a view click by calling cancel on it, so cancel listeners
 * registered on the dialog run as well as the dismissal. The variant chooses a branch per screen
 * (0 blood pressure, 1 blood sugar, otherwise cholesterol), and every branch cancels the same
 * stored dialog.
 */
package app.bloodpressure.history;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.AnalyzeBloodSugarActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity;

/** Cancels the bottom sheet dialog when clicked. */
public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int variant;
    public final BottomSheetDialog dialog;

    /**
     * The dialog must be non-null; onClick calls cancel on it without a check.
     */
    public DialogDismissClickListener2(BottomSheetDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                BottomSheetDialog pressureDialog = this.dialog;
                int defaultIndex = BloodPressureTrendsActivity.DEFAULT_INDEX;
                pressureDialog.cancel();
                return;
            case 1:
                BottomSheetDialog sugarDialog = this.dialog;
                int analyzeIndex = AnalyzeBloodSugarActivity.DEFAULT_INDEX;
                sugarDialog.cancel();
                return;
            default:
                BottomSheetDialog cholesterolDialog = this.dialog;
                int cholesterolIndex = CholesterolTrendsActivity.DEFAULT_INDEX;
                cholesterolDialog.cancel();
                return;
        }
    }
}
