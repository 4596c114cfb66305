/*
 * Applies a date range picked in a MaterialDatePicker to the heart rate history screen. It closes
 * the picker, keeps the range as the builder's selection and saves both ends to default shared
 * preferences. It then shows the range in the toolbar and replaces the activity's history LiveData
 * with a DAO query over the range, moving the existing observer onto it.
 */
package app.heartrate.history

import android.util.Log
import android.widget.TextView
import androidx.core.util.Pair
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity
import com.google.android.material.datepicker.MaterialDatePicker
import prefs.PrefsHelper
import app.bloodpressure.helpers.AppHelpers.dayStartMillisVariant
import app.bloodpressure.helpers.AppHelpers.endOfDayMillis
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import android.preference.PreferenceManager

class DateRangeSelectionHandler(
    private val activity: HeatRHistoryActivity,
    private val picker: MaterialDatePicker<Pair<Long, Long>>,
    private val pickerCallback: MaterialDatePicker.Builder<Pair<Long, Long>>
) : Function1<Pair<Long, Long>, Unit> {
    override fun invoke(range: Pair<Long, Long>) {
        // The observer is detached from the old LiveData before that LiveData is replaced below,
        // so it is not left on the previous range's query while also attached to the new one.
        if (activity.pendingFlag) {
            Log.e(
                "getDataFromDb",
                "getDataFromDb: removed called"
            )
            activity.historyObserver?.let { observer ->
                activity.historyLiveData?.removeObserver(observer)
            }
            activity.pendingFlag = false
        }
        val from: Long? = range.first
        val to: Long? = range.second

        picker.dismiss()
        val startDate: Date = Date(range.first!!)
        val startTs: Long = startDate.getTime()
        val endDate: Date = Date(range.second!!)
        val endTs: Long = endDate.getTime()
        // Writing the range back into the builder makes a picker built from it later open on this
        // range.
        pickerCallback.setSelection(Pair(startTs, endTs))
        PrefsHelper.save(
            PreferenceManager.getDefaultSharedPreferences(activity),
            activity.getString(R.string.startDatehr), from!!
        )
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong(activity.getString(R.string.endDatehr), to!!).apply()
        // Formatting in UTC, the zone the picker's selection millis are based on, keeps the shown
        // day equal to the picked day in any device zone. The output is a three-letter month, a
        // two-digit day and a four-digit year.
        val formatter: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val start: String = formatter.format(startDate)
        val end: String = formatter.format(endDate)
        (activity.binding.contentToolbar.startDateText as TextView).setText(start)
        (activity.binding.contentToolbar.endDateText as TextView).setText(end)
        activity.historyLiveData =
            activity.mainViewModel
                .repository
                .dao.getHeartRateBetween(
                    dayStartMillisVariant(from),
                    endOfDayMillis(to)
                )
        // The activity is the lifecycle owner, so updates stop once it is destroyed. If
        // historyObserver is null, nothing observes the new query.
        activity.historyObserver?.let { observer ->
            activity.historyLiveData?.observe(activity, observer)
        }
    }
}
