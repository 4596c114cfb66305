package app.bloodpressure.history;

import android.content.DialogInterface;

import com.google.android.material.datepicker.MaterialDatePicker;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity;

/**
 * Cancel listener for the date picker dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final MaterialDatePicker.Builder builder;

    public DialogCancelListener(MaterialDatePicker.Builder pickerBuilder) {
        this.builder = pickerBuilder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        MaterialDatePicker.Builder pickerBuilder = this.builder;
        int i = BloodPressureHistoryActivity.initialState;
        // After a cancel, the builder's theme is set to the fullscreen calendar style. Anything
        // built from this builder afterwards uses it.
        pickerBuilder.setTheme(R.style.Custom_MaterialCalendar_Fullscreen);
    }
}
