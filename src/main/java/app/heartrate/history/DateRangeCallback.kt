/*
 * Handles a confirmed date-range selection on the heart rate trends screen, and writes the range
 * to default shared preferences under the startDatehr and endDatehr string keys.
 */
package app.heartrate.history

import android.preference.PreferenceManager
import android.widget.TextView
import androidx.core.util.Pair
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Callback for the Material date-range picker. Removes the current chart observer, stores the
 * chosen range on the activity, persists it, updates the toolbar date texts and reloads the
 * trends via [loadTrends].
 */
class DateRangeCallback(
    private val activity: HeartRateTrendsActivity,
    private val picker: MaterialDatePicker<Pair<Long, Long>>,
    private val selectionHolder: MaterialDatePicker.Builder<Pair<Long, Long>>
) : (Pair<Long, Long>) -> Unit {

    override fun invoke(dateTimePair: Pair<Long, Long>) {
        val observer = activity.chartObserver
        // This runs before the range changes, so the old observer is detached before loadTrends
        // runs for the new range.
        if (observer != null) activity.trendsData?.removeObserver(observer)
        activity.startTime = dateTimePair.first
        activity.endTime = dateTimePair.second
        picker.dismiss()
        // Date(...).time gives back the same milliseconds, and !! throws if either bound of the
        // pair is null.
        val firstDate = Date(dateTimePair.first!!).time
        val endDate = Date(dateTimePair.second!!).time
        // Sets the builder's selection, so a picker built from it later opens on this range.
        selectionHolder.setSelection(Pair(firstDate, endDate))
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong(activity.getString(R.string.startDatehr), activity.startTime!!).apply()
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong(activity.getString(R.string.endDatehr), activity.endTime!!).apply()
        // UTC matches the picker's midnight-UTC day values, and local time west of UTC would show
        // the previous day.
        val format = SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val startDate = format.format(Date(firstDate))
        val stopDate = format.format(Date(endDate))
        (activity.binding.contentToolbar.trailingView as TextView).text = startDate
        (activity.binding.contentToolbar.toolbarOrText as TextView).text = stopDate
        // Uses the values just stored on the activity, which equal the pair's bounds.
        activity.loadTrends(activity.startTime!!, activity.endTime!!)
    }
}
