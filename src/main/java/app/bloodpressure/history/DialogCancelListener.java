package app.bloodpressure.history;

import android.content.DialogInterface;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity;

/**
 * Cancel listener for the date picker dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final com.google.android.material.datepicker.x_2.e_2 builder;

    public DialogCancelListener(com.google.android.material.datepicker.x_2.e_2 pickerBuilder) {
        this.builder = pickerBuilder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        com.google.android.material.datepicker.x_2.e_2 pickerBuilder = this.builder;
        int i = BloodPressureHistoryActivity.initialState;
        oa.g_2.e(pickerBuilder, "$builder");
        // After a cancel, field b of the builder is set to the fullscreen calendar style. Anything
        // built from this builder afterwards uses it.
        pickerBuilder.b = R.style.Custom_MaterialCalendar_Fullscreen;
    }
}
