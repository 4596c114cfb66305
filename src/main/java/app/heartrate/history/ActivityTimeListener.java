/*
 * Reacts to the time picker on the heart-rate analysis screen by copying the picked Date into the
 * activity. It flags a changed selection, sets the picker's divider drawable, and stores the time
 * both as milliseconds and as display text.
 */
package app.heartrate.history;

import app.bloodpressure.helpers.AppHelpers;
import app.databinding.ScheduleViews;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ActivityTimeListener implements SingleDateAndTimePicker.OnDateChangedListener {
    public final AnalyzeHeartRateActivity activity;

    public ActivityTimeListener(AnalyzeHeartRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateChanged(String displayed, Date date) {
        AnalyzeHeartRateActivity this$0 = this.activity;
        // selectedDate is only ever set to true here, never cleared, so picking the same value
        // again leaves it as it was.
        if (!java.util.Objects.equals(this$0.getDate(), date)) {
            this$0.setSelectedDate(true);
        }
        ScheduleViews binding = this$0.binding;
        binding.datePicker.setDividerDrawable(androidx.core.content.ContextCompat.getDrawable(this$0, R.drawable.your_divider_drawable));
        // The millisecond value and the text below are refreshed on every callback, even when the
        // date matched and selectedDate was left alone.
        this$0.setSelectedTime(AppHelpers.INSTANCE.dateToMillis(date));
        // Pattern "h:mm a" gives a 12-hour clock with a marker in the device locale, so 14:05
        // becomes "2:05 PM" in an English locale.
        this$0.setDateString(new SimpleDateFormat("h:mm a", Locale.getDefault()).format(date));
    }
}
