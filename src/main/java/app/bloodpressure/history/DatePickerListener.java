/*
 * Handles each date or time change from the picker on the analyze screen. It flags unsaved changes
 * when the new date differs from the stored one, sets the divider drawable, and stores both the
 * time in milliseconds and a formatted time string on the activity.
 */
package app.bloodpressure.history;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity;

import androidx.core.content.ContextCompat;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import databinding.AnalyzeBinding;
import app.bloodpressure.helpers.AppHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DatePickerListener implements SingleDateAndTimePicker.OnDateChangedListener {
    public final AnalyzeBloodPressureActivity activity;
    public final AnalyzeBinding binding;

    @Override
    public final void onDateChanged(String displayed, Date date) {
        AnalyzeBloodPressureActivity analyzeBloodPressureActivity = this.activity;
        AnalyzeBinding activityAnalyzeBloodPressureBinding = this.binding;
        int i = AnalyzeBloodPressureActivity.REQUEST_CODE;
        // Date.equals compares millisecond values, so a change in any field marks the record
        // changed; this listener only ever sets the flag to true.
        if (!analyzeBloodPressureActivity.getSelectedDate().equals(date)) {
            analyzeBloodPressureActivity.setHasChanges(true);
        }
        activityAnalyzeBloodPressureBinding.dividerLayout.setDividerDrawable(ContextCompat.getDrawable(analyzeBloodPressureActivity, R.drawable.your_divider_drawable));
        // If the conversion throws, the exception is caught and dropped, so the stored
        // milliseconds keep their old value while the time string below is still updated.
        try {
            analyzeBloodPressureActivity.setSelectedTimeMillis(AppHelpers.INSTANCE.dateToMillis(date));
        } catch (Exception e) {
            e.getMessage();
        }
        // Uses the device locale, so in an English locale 14:05 is shown as "2:05 PM".
        analyzeBloodPressureActivity.setTimeString(new SimpleDateFormat("h:mm a", Locale.getDefault()).format(date));
    }

    public DatePickerListener(AnalyzeBloodPressureActivity analyzeBloodPressureActivity, AnalyzeBinding activityAnalyzeBloodPressureBinding) {
        this.activity = analyzeBloodPressureActivity;
        this.binding = activityAnalyzeBloodPressureBinding;
    }
}
