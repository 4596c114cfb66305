package app.heartrate.history;

import app.bloodpressure.helpers.AppHelpers;
import app.bloodpressure.model.BloodPressureRecord;
import app.databinding.ScheduleViews;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Copies each time picked in the date-and-time picker into the heart-rate analysis screen's
 * selectedTime and dateString.
 */
public final class ActivityTimeListener implements SingleDateAndTimePicker.j_2 {
    public final AnalyzeHeartRateActivity activity;

    public ActivityTimeListener(AnalyzeHeartRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Date date) {
        AnalyzeHeartRateActivity this$0 = this.activity;
        int i = AnalyzeHeartRateActivity.NONE;
        oa.g_2.e(this$0, "this$0");
        // dateChanged is only ever set to true here, never cleared, so picking the same value
        // again leaves it as it was.
        if (!oa.g_2.a(this$0.selectedDate, date)) {
            this$0.dateChanged = true;
        }
        ScheduleViews binding = this$0.binding;
        // A null binding ends the callback with an exception before selectedTime or dateString are
        // written.
        if (binding == null) {
            oa.g_2.i("binding");
            throw null;
        }
        Object obj = a0.a_2.a;
        binding.datePicker.setDividerDrawable(a0.a_2.b_2.b(this$0, R.drawable.your_divider_drawable));
        na.l_2<? super BloodPressureRecord, fa.e_2> function1 = AppHelpers.bloodPressureListener;
        oa.g_2.d(date, "date");
        this$0.selectedTime = AppHelpers.dateToMillis(date);
        // 12-hour text with the default locale's marker, so 14:05 reads "2:05 PM" in English.
        this$0.dateString = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(date);
    }
}
