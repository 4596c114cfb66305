/*
 * Click handler that holds an activity, a weight/BMI entry and a bottom-sheet dialog from
 * construction. On click it null-checks all three and launches a DeleteDialogCoroutine with them,
 * in a context built from the IO dispatcher.
 */
package app.bmi.ui;

import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import checks.NullChecks;
import scope.CoroutineContexts;
import dispatch.CoroutineDispatchers;
import launch.CoroutineLauncher;

public final class BmiSaveClickListener implements View.OnClickListener {
    public final WeightBMITrendActivity activity;
    public final WeightBmiEntry bmi;
    public final BottomSheetDialog dialog;

    public BmiSaveClickListener(WeightBMITrendActivity weightBMITrendActivity, WeightBmiEntry weightBmiEntry, BottomSheetDialog bottomSheetDialog) {
        this.activity = weightBMITrendActivity;
        this.bmi = weightBmiEntry;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WeightBMITrendActivity weightBMITrendActivity = this.activity;
        WeightBmiEntry weightBmiEntry = this.bmi;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        int i = WeightBMITrendActivity.DEFAULT_INDEX;
        // Each checkParameter call is given the label of the captured value it guards.
        NullChecks.checkParameter(weightBMITrendActivity, "this$0");
        NullChecks.checkParameter(weightBmiEntry, "$bmi");
        NullChecks.checkParameter(bottomSheetDialog, "$dialog");
        // The coroutine's last constructor argument is passed as null.
        CoroutineLauncher.launch(CoroutineContexts.of(CoroutineDispatchers.IO), new DeleteDialogCoroutine(weightBMITrendActivity, weightBmiEntry, bottomSheetDialog, null));
    }
}
