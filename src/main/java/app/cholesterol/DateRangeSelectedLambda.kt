/*
 * Handles a confirmed date range from a range picker by swapping the history screen's data source.
 * It first detaches the observer from any earlier date-filtered LiveData. It then saves the range
 * to default preferences, shows both ends in the header, and queries the DAO for readings between
 * the start of the first day and the end of the last. Finally it attaches the same observer to the
 * new LiveData; hasDateFilter, historyData and dataObserver are the activity state this call reads
 * and replaces.
 */
package app.cholesterol

import android.preference.PreferenceManager
import android.util.Log
import android.widget.TextView
import androidx.core.util.Pair
import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateRangeSelectedLambda(
    val activity: CholesterolHistoryActivity,
    val datePicker: MaterialDatePicker<Pair<Long, Long>>,
    val pickerInput: MaterialDatePicker.Builder<Pair<Long, Long>>,
) : (Pair<Long?, Long?>) -> Unit {
    override fun invoke(selection: Pair<Long?, Long?>) {
        // Removing the observer first keeps the old LiveData from still pushing into it after
        // historyData is replaced.
        if (activity.hasDateFilter) {
            Log.e("getDataFromDb", "getDataFromDb: removed called")
            activity.dataObserver?.let { activity.historyData?.removeObserver(it) }
            activity.hasDateFilter = false
        }
        datePicker.dismiss()
        // Throws if either end of the selection is null.
        val first = selection.first!!.toLong()
        val second = selection.second!!.toLong()
        val startDate = Date(first)
        // Stores the range on the builder, so a picker built from it later starts with this range
        // already selected.
        pickerInput.setSelection(
            Pair(
                startDate.time,
                Date(second).time,
            ),
        )
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong(activity.getString(R.string.startDatecl), first).apply()
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong(activity.getString(R.string.endDatecl), second).apply()
        // UTC matches the picker's millis. For example, 86400000 prints as "Jan 02, 1970" in an
        // English locale, whereas a zone west of UTC would show Jan 01.
        val formatter = SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val formattedDate = formatter.format(startDate)
        val formattedEndDate = formatter.format(Date(second))
        (activity.binding.headerBinding.trailingView as TextView).text = formattedDate
        (activity.binding.headerBinding.toolbarOrText as TextView).text = formattedEndDate
        activity.historyData =
            activity.mainViewModel.repository.dao.getCholesterolBetween(
                AppHelpers.dayStartMillisVariant(first),
                AppHelpers.endOfDayMillis(second),
            )
        // Observes with the activity as the lifecycle owner; if dataObserver is null, nothing
        // observes the new query.
        activity.dataObserver?.let { activity.historyData?.observe(activity, it) }
    }
}
