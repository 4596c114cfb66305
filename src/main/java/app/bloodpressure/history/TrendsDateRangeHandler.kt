/*
 * Applies a range picked in the trends screen. It always detaches the current data observer first,
 * records the range on the activity and dismisses the picker. It then persists the range under
 * both literal and string-resource keys and updates the builder selection and toolbar texts.
 * Finally it asks the activity to observe data for that range.
 */
package app.bloodpressure.history

import android.preference.PreferenceManager
import android.widget.TextView
import androidx.core.util.Pair
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class TrendsDateRangeHandler(
    private val activity: BloodPressureTrendsActivity,
    private val picker: MaterialDatePicker<Pair<Long, Long>>,
    private val selection: MaterialDatePicker.Builder<Pair<Long, Long>>
) : Function1<Pair<Long, Long>, Unit> {

    override fun invoke(range: Pair<Long, Long>) {

        activity.dataObserver?.let {
            activity.dataSource?.removeObserver(it)
        }

        // pickedStart and pickedEnd are set here before they are read with !! further down, so
        // those reads see the values just assigned.
        activity.pickedStart = range.first
        activity.pickedEnd = range.second

        picker.apply {
            dismiss()
        }

        val d1 = Date(range.first).time
        val d2 = Date(range.second).time

        PreferenceManager.getDefaultSharedPreferences(activity)
            .edit()
            .putLong("StartDateValueBloodPressure", d1)
            .apply()

        PreferenceManager.getDefaultSharedPreferences(activity)
            .edit()
            .putLong("EndDateValueBloodPressure", d2)
            .apply()

        selection.setSelection(
            Pair(
                d1,
                d2
            )
        )

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong(activity.getString(R.string.startDatebp), activity.pickedStart!!)
            .apply()

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong(activity.getString(R.string.endDatebp), activity.pickedEnd!!)
            .apply()

        // Formats in UTC so each end shows the day the picker chose, because the picker reports
        // days as UTC midnight.
        val sdf = SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val firstDate = sdf.format(Date(range.first))
        val secondDate = sdf.format(Date(range.second))

        (activity.binding.contentToolbar.trailingView as TextView).text = firstDate
        (activity.binding.contentToolbar.toolbarOrText as TextView).text = secondDate

        // observeDataRange receives the raw picked millis, not the day-start and day-end values
        // the history screen queries with.
        activity.observeDataRange(activity.pickedStart!!, activity.pickedEnd!!)
    }

}
