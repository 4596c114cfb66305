/*
 * Applies a range picked in the history screen's date picker. When select-all is on, it first
 * detaches the old observer. It saves the range as the picker's selection and in default shared
 * preferences, and shows both ends in the toolbar. It then queries records from the start of the
 * first day to the end of the last day. The new LiveData replaces historyLiveData, and the
 * activity's dateObserver is attached to it with the activity as lifecycle owner.
 */
package app.bloodpressure.history

import android.preference.PreferenceManager
import android.util.Log
import android.widget.TextView
import androidx.core.util.Pair
import app.bloodpressure.helpers.AppHelpers
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class HistoryDateRangeHandler(
    private val activity: BloodPressureHistoryActivity,
    private val picker: MaterialDatePicker<Pair<Long, Long>>,
    private val selection: MaterialDatePicker.Builder<Pair<Long, Long>>
) : Function1<Pair<Long, Long>, Unit> {
    override fun invoke(range: Pair<Long, Long>) {
        if (activity.isSelectAll) {
            Log.e("getDataFromDb", "getDataFromDb: removed called")

            activity.dateObserver?.let {
                activity.historyLiveData?.removeObserver(it)
            }
            activity.isSelectAll = false
        }

        picker.apply {
            dismiss()
        }

        // Both values are the picked millis unchanged, and setting them on the builder makes the
        // picker open on this range next time.
        val d1 = Date(range.first).time
        val d2 = Date(range.second).time

        selection.setSelection(
            Pair(
                d1,
                d2
            )
        )
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong(activity.getString(R.string.startDatebp), range.first).apply()
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong(activity.getString(R.string.endDatebp), range.second).apply()

        // Formatting in UTC keeps each end on the picked day, since the picker reports days as UTC
        // midnight.
        val sdf = SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val firstDate = sdf.format(Date(range.first))
        val secondDate = sdf.format(Date(range.second))
        (activity.binding.sideButtonBinding.trailingView as TextView).text = firstDate
        (activity.binding.sideButtonBinding.toolbarOrText as TextView).text = secondDate

        activity.apply {

            historyLiveData = mainViewModel.repository.dao.getRecordsBetween(
                AppHelpers.dayStartMillisVariant(range.first),
                AppHelpers.endOfDayMillis(range.second)
            )
            dateObserver?.let { historyLiveData?.observe(this, it) }

        }

    }

}
