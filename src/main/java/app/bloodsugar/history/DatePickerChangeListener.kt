package app.bloodsugar.history

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.AnalyzeBloodSugarActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date picker of the blood sugar add/edit screen: a date other than the reading's marks the edit
 * as changed, and the picked time becomes the reading's time text, e.g. "3:05 PM".
 */
class DatePickerChangeListener(private val activity: AnalyzeBloodSugarActivity) :
    SingleDateAndTimePicker.OnDateChangedListener {
    override fun onDateChanged(displayed: String?, date: Date) {
        if (activity.initialDate != date) {
            activity.changed = true
        }
        activity.time = SimpleDateFormat("h:mm a", Locale.getDefault()).format(date)
    }
}
