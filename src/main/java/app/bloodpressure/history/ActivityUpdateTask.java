/*
 * Runnable that performs one of two actions on the analyze screen, picked by the type given at
 * construction. Type 0 opens the blood pressure history screen. Any other value rebinds the
 * activity's tag chip adapter to the activity's current tag list. BillingCallbackHandler posts it
 * with type 1 to the tags view, so the rebind runs after the tag list has been rebuilt.
 */
package app.bloodpressure.history;

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity;

import app.ui.SelectableChipAdapter;
import app.bloodpressure.helpers.AppHelpers;
import app.dao.BloodPressureTag;

import java.util.ArrayList;

public final class ActivityUpdateTask implements Runnable {
    public final int type;
    public final AnalyzeBloodPressureActivity activity;

    public ActivityUpdateTask(AnalyzeBloodPressureActivity analyzeBloodPressureActivity, int i) {
        this.type = i;
        this.activity = analyzeBloodPressureActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AnalyzeBloodPressureActivity analyzeBloodPressureActivity = this.activity;
                int i = AnalyzeBloodPressureActivity.REQUEST_CODE;
                AppHelpers.openActivity(analyzeBloodPressureActivity, BloodPressureHistoryActivity.class);
                return;
            default:
                AnalyzeBloodPressureActivity analyzeBloodPressureActivity2 = this.activity;
                int i2 = AnalyzeBloodPressureActivity.REQUEST_CODE;
                SelectableChipAdapter selectableChipAdapter = analyzeBloodPressureActivity2.adapter;
                if (selectableChipAdapter != null) {
                    ArrayList<BloodPressureTag> arrayList = analyzeBloodPressureActivity2.tagList;
                    // The name selection is cleared before the items change, so no name picked in
                    // the previous list stays selected in the adapter.
                    selectableChipAdapter.selectedNames.clear();
                    // The adapter is given the activity's own list object, so later edits to
                    // tagList show once the adapter is notified.
                    selectableChipAdapter.items = arrayList;
                    selectableChipAdapter.notifyDataSetChanged();
                    return;
                }
                // Reached only when the adapter field is still null; the exception carries just
                // the text "adapter".
                throw new IllegalStateException("adapter");
        }
    }
}
