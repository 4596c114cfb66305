/*
 * Runs when the user confirms a date range in a MaterialDatePicker. It detaches the activity's
 * current records observer and closes the picker, and it keeps the builder's selection in step
 * with the choice. It then saves both ends in default preferences under string-resource keys and
 * shows them formatted in the side panel. Last, it calls observeRecords with the new range. The
 * observer must be detached before observeRecords runs, so data from the old range stops reaching
 * the screen.
 */
package app.cholesterol

import android.preference.PreferenceManager
import android.widget.TextView
import androidx.core.util.Pair
import prefs.PrefsHelper
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity
import com.google.android.material.datepicker.MaterialDatePicker
import kotlin.jvm.internal.Lambda
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateRangeSelectionHandler(
    private val activity: CholesterolTrendsActivity,
    private val datePicker: MaterialDatePicker<Pair<Long, Long>>,
    private val selector: MaterialDatePicker.Builder<Pair<Long, Long>>
) : Lambda<Unit>(1), (Pair<Long, Long>) -> Unit {

    override fun invoke(p1: Pair<Long, Long>) {
        val c1 = p1

        // If there is no observer yet, as on the first selection, nothing is removed.
        activity.observer?.let { observer ->
            activity.recordsLiveData?.removeObserver(observer)
        }

        // Update the selected date range
        val startDate = c1.first
        val endDate = c1.second

        // The `!!` assertions below throw if either end of the range is null.
        datePicker.dismiss()
        var startDatecl = Date(c1.first!!).time
        var endDatecl = Date(c1.second!!).time
        // Writing the range back into the builder means the next picker built from it opens on
        // this range.
        selector.setSelection(Pair(startDatecl, endDatecl))

        // Save the selected dates
        PrefsHelper.putLong(
            PreferenceManager.getDefaultSharedPreferences(activity),
            activity.getString(R.string.startDatecl),
            startDate!!
        )
        // The end date is written with a plain editor rather than PrefsHelper, but it goes to the
        // same default preferences file as the start date.
        PreferenceManager.getDefaultSharedPreferences(activity)
            .edit().putLong(activity.getString(R.string.endDatecl), endDate!!).apply()


        // Update the start and end dates in the UI immediately
        val sdf = SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Uses the default locale and UTC, the picker's zone; for example, 0 ms formats as "Jan 01,
        // 1970".
        val selectedStartDate = sdf.format(startDatecl)
        val selectedEndDate = sdf.format(endDatecl)
        (activity.binding.sideButtonBinding.startDateText as TextView).text = selectedStartDate
        (activity.binding.sideButtonBinding.endDateText as TextView).text = selectedEndDate

        // Update the range with the selected dates
        activity.observeRecords(startDate, endDate)
    }
}
