/*
 * Click handler that cancels the bottom-sheet dialog it was built with. The kind value picks a
 * branch, but both branches end in the same cancel call and differ only in which activity class's
 * DEFAULT_INDEX they read.
 */
package app.bmi.ui;

import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.AnalyzeWeightBMI;
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import checks.NullChecks;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;

    public DialogDismissListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 and every other value both cancel the dialog, so any int is accepted.
        switch (this.kind) {
            case 0:
                BottomSheetDialog bottomSheetDialog = this.dialog;
                int i = AnalyzeWeightBMI.DEFAULT_INDEX;
                NullChecks.checkParameter(bottomSheetDialog, "$dialog");
                // On an Android dialog, cancel() dismisses it and also fires any registered cancel
                // listener.
                bottomSheetDialog.cancel();
                return;
            default:
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                int i2 = WeightBMITrendActivity.DEFAULT_INDEX;
                NullChecks.checkParameter(bottomSheetDialog2, "$dialog");
                bottomSheetDialog2.cancel();
                return;
        }
    }
}
