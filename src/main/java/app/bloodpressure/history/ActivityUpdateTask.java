package app.bloodpressure.history;

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity;

import app.ui.SelectableChipAdapter;
import app.bloodpressure.helpers.AppHelpers;
import app.bloodpressure.model.BloodPressureRecord;
import app.dao.BloodPressureTag;

import java.util.ArrayList;

/**
 * One Runnable for two jobs, chosen by type. 0 opens the history screen; any other value refreshes
 * the tag adapter.
 */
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
                oa.g_2.e(analyzeBloodPressureActivity, "this$0");
                na.l_2<? super BloodPressureRecord, fa.e_2> function1 = AppHelpers.bloodPressureListener;
                AppHelpers.openActivity(analyzeBloodPressureActivity, BloodPressureHistoryActivity.class);
                return;
            // Catches every value except 0, including the 1 posted by BillingCallbackHandler.
            default:
                AnalyzeBloodPressureActivity analyzeBloodPressureActivity2 = this.activity;
                int i2 = AnalyzeBloodPressureActivity.REQUEST_CODE;
                oa.g_2.e(analyzeBloodPressureActivity2, "this$0");
                SelectableChipAdapter selectableChipAdapter = analyzeBloodPressureActivity2.adapter;
                if (selectableChipAdapter != null) {
                    ArrayList<BloodPressureTag> arrayList = analyzeBloodPressureActivity2.tagList;
                    oa.g_2.e(arrayList, "newList");
                    // Names selected in the old list are dropped before the new list is set.
                    selectableChipAdapter.selectedNames.clear();
                    // Stores a reference to tagList itself, not a copy. Later clear and addAll
                    // calls on tagList change what the adapter holds.
                    selectableChipAdapter.items = arrayList;
                    selectableChipAdapter.d();
                    return;
                }
                // Reached when the adapter is still null, so it must be set before this task runs.
                oa.g_2.i("adapter");
                throw null;
        }
    }
}
