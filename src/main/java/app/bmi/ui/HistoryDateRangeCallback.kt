/*
 * Handles a confirmed range from the BMI history date picker. It stores the raw bounds in shared
 * preferences and shows them formatted in the start and end date texts. It then replaces
 * historyLiveData with a DAO query from the first day's start to the last day's end and attaches
 * the activity's dateObserver to it. The builder's selection is updated so the picker reopens on
 * the chosen range.
 */
package app.bmi.ui

import android.preference.PreferenceManager
import android.widget.TextView
import androidx.core.util.Pair
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMIHistoryActivity
import com.google.android.material.datepicker.MaterialDatePicker
import app.bloodpressure.helpers.AppHelpers
import prefs.PrefsHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class HistoryDateRangeCallback(
    private val activity: BMIHistoryActivity,
    private val rangePicker: MaterialDatePicker<Pair<Long, Long>>,
    private val rangePickerListener: MaterialDatePicker.Builder<Pair<Long, Long>>) : (Pair<Long, Long>) -> Unit {

    override fun invoke(range: Pair<Long, Long>) {
        // The observer is removed from historyLiveData only when needsRefresh is set. Clearing the flag
        // skips this step on later picks.
        if (activity.needsRefresh) {
            activity.dateObserver?.let {
                activity.historyLiveData?.removeObserver(it)
            }
            activity.needsRefresh = false
        }

        val l1 = range.first
        val l2 = range.second
        rangePicker.dismiss()

        val realDate1 = Date(range.first!!)
        val startOfTheDaySelectedDate = realDate1.time

        val realDate2 = Date(range.second!!)
        val endOfTheDaySelectedDate = realDate2.time

        rangePickerListener.setSelection(Pair(startOfTheDaySelectedDate, endOfTheDaySelectedDate))


        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val startDatebm = activity.getString(R.string.startDatebm)
        // The raw picker values are stored here, not the day-widened bounds used for the query
        // below.
        PrefsHelper.setLong(defaultSharedPreferences, startDatebm, l1!!)
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong("endDatebm", l2!!).apply()

        // No locale is passed, so month names follow the default locale; the UTC zone keeps the
        // picker's UTC-midnight day from shifting by the device offset.
        val formatter = SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val formattedStart = formatter.format(realDate1)
        val formattedEnd = formatter.format(realDate2)
        (activity.binding.sideButtonBinding.startDateText as TextView).setText(formattedStart)
        (activity.binding.sideButtonBinding.endDateText as TextView).setText(formattedEnd)


        // The query bounds come from the AppHelpers day-start and end-of-day helpers applied to
        // the picked values. The new LiveData is observed with the activity as owner only when
        // dateObserver is set.
        activity.historyLiveData = activity.mainViewModel.repository.dao.getWeightBmiBetween(AppHelpers.dayStartMillisVariant(realDate1.time), AppHelpers.endOfDayMillis(realDate2.time))
        activity.dateObserver?.let { obs ->
            activity.historyLiveData?.observe(activity, obs)
        }
    }
}
