/*
 * Handles a confirmed range from the weight and BMI trend date picker. It detaches the activity's
 * current trend observer and stores the range on the activity. It also saves the range in default
 * shared preferences under two pairs of keys and writes the formatted start and end into the date
 * filter views. It then calls observeTrends with the new bounds. The builder's selection is set to
 * the same range so the picker reopens on it.
 */
package app.bmi.ui

import android.preference.PreferenceManager
import android.widget.TextView
import androidx.core.util.Pair
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity
import com.google.android.material.datepicker.MaterialDatePicker
import prefs.PrefsHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateRangeCallback(
    private val activity: WeightBMITrendActivity,
    private val rangePicker: MaterialDatePicker<Pair<Long, Long>>,
    private val rangePickerListener: MaterialDatePicker.Builder<Pair<Long, Long>>
) : (Pair<Long, Long>) -> Unit {

    override fun invoke(range: Pair<Long, Long>) {
        // Removing the observer first stops it from receiving data for the previous range before
        // observeTrends is called.
        activity.observer?.let {
            activity.trendsLiveData?.removeObserver(it)
        }
        activity.startDate = range.first
        activity.endDate = range.second
        rangePicker.dismiss()

        // These throw if the picker delivers a null bound. The values pass through Date unchanged,
        // so the end bound is the last day's picker value, not the end of that day.
        val startDate = range.first!!
        val endDate = range.second!!

        val realDate1 = Date(startDate)
        val realDate2 = Date(endDate)

        val startOfTheDaySelectedDate = realDate1.time
        val endOfTheDaySelectedDate = realDate2.time

        rangePickerListener.setSelection(Pair(startOfTheDaySelectedDate, endOfTheDaySelectedDate))


        rangePickerListener.setSelection(Pair(startOfTheDaySelectedDate, endOfTheDaySelectedDate))

        // The range is written under the fixed keys StartDateValueWeightBMI and
        // EndDateValueWeightBMI and again under the string-resource keys startDatebm and
        // endDatebm; each write is its own asynchronous apply.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong("StartDateValueWeightBMI", startOfTheDaySelectedDate).apply()
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong("EndDateValueWeightBMI", endOfTheDaySelectedDate).apply()
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        val startDatebm = activity.getString(R.string.startDatebm)
        PrefsHelper.setLong(defaultSharedPreferences,startDatebm , activity!!.startDate!!)
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong(
                activity.getString(R.string.endDatebm),
                activity!!.endDate!!
            ).apply()

        // Format both dates
        val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The picker's days are UTC midnights, so they are formatted in UTC, in the device locale.
        val formattedStart = formatter.format(realDate1)
        val formattedEnd = formatter.format(realDate2)

        // Update with both dates
        (activity.binding.datefilterwrapper.trailingView as TextView).setText(formattedStart)
        (activity.binding.datefilterwrapper.toolbarOrText as TextView).setText(formattedEnd)
        // startDate and endDate are nullable properties, so observeTrends runs only when both are
        // set; here both were just assigned from the range.
        activity.startDate?.toLong()?.let { start ->
            activity.endDate?.toLong()?.let { end ->
                activity.observeTrends(start, end)
            }
        }
    }
}
