package app.bloodpressure.history;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import databinding.ActivityAnalyzeBloodPressureBinding;
import app.bloodpressure.helpers.AppHelpers;
import app.bloodpressure.model.BloodPressureRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time picker callback for the analyze screen. It stores the picked date on the activity.
 */
public final class DatePickerListener implements SingleDateAndTimePicker.j_2 {
    public final AnalyzeBloodPressureActivity activity;
    public final ActivityAnalyzeBloodPressureBinding binding;

    @Override
    public final void a(Date date) {
        AnalyzeBloodPressureActivity analyzeBloodPressureActivity = this.activity;
        ActivityAnalyzeBloodPressureBinding activityAnalyzeBloodPressureBinding = this.binding;
        int i = AnalyzeBloodPressureActivity.REQUEST_CODE;
        oa.g_2.e(analyzeBloodPressureActivity, "$this_apply");
        oa.g_2.e(activityAnalyzeBloodPressureBinding, "$this_apply$1");
        // hasChanges is only set here, never cleared. Picking a date equal to selectedDate leaves
        // it unchanged.
        if (!oa.g_2.a(analyzeBloodPressureActivity.selectedDate, date)) {
            analyzeBloodPressureActivity.hasChanges = true;
        }
        Object lock = a0.a_2.a;
        // The divider drawable is set again on every pick.
        activityAnalyzeBloodPressureBinding.dividerLayout.setDividerDrawable(a0.a_2.b_2.b(analyzeBloodPressureActivity, R.drawable.your_divider_drawable));
        // If dateToMillis throws, the error is swallowed and selectedTimeMillis keeps its old
        // value. timeString below is still updated.
        try {
            na.l_2<? super BloodPressureRecord, fa.e_2> function1 = AppHelpers.bloodPressureListener;
            oa.g_2.d(date, "date");
            analyzeBloodPressureActivity.selectedTimeMillis = AppHelpers.dateToMillis(date);
        } catch (Exception e) {
            e.getMessage();
        }
        // Uses a 12-hour pattern, so 14:05 becomes "2:05 PM" in an English locale. The AM/PM text
        // follows the default locale.
        analyzeBloodPressureActivity.timeString = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(date);
    }

    public DatePickerListener(AnalyzeBloodPressureActivity analyzeBloodPressureActivity, ActivityAnalyzeBloodPressureBinding activityAnalyzeBloodPressureBinding) {
        this.activity = analyzeBloodPressureActivity;
        this.binding = activityAnalyzeBloodPressureBinding;
    }
}
