/*
 * Handles a confirmed range from the Material date picker on the blood sugar trends screen. It
 * detaches the old observer, records the range on the activity and in default shared preferences
 * under several keys, and shows both ends as text. It then asks the activity to load entries for
 * that range.
 */
package app.bloodsugar.history

import android.preference.PreferenceManager
import android.widget.TextView
import androidx.core.util.Pair
import prefs.PrefsHelper
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTrendsActivity
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateRangeSelectedLambda(
    val activity: BloodSugarTrendsActivity,
    val picker: MaterialDatePicker<Pair<Long, Long>>,
    val inputSelector: MaterialDatePicker.Builder<Pair<Long, Long>>
) : (Pair<Long, Long>) -> Unit {
    override fun invoke(sel: Pair<Long, Long>) {

        // Removing the previous observer first keeps results for the old range from still reaching
        // the screen.
        activity.dateObserver?.let { observer ->
            activity.recordsLiveData?.removeObserver(observer)
        }

        activity.pendingStart = sel.first
        activity.pendingEnd = sel.second
        picker.dismiss()

        val startMs = Date(sel.first!!).time
        val endMs = Date(sel.second!!).time

        PreferenceManager.getDefaultSharedPreferences(activity)
            .edit().putLong("StartDateValueBloodSugar", startMs).apply()
        PreferenceManager.getDefaultSharedPreferences(activity)
            .edit().putLong("EndDateValueBloodSugar", endMs).apply()
        // Feeding the range back to the builder makes a picker built from it later open on this
        // selection.
        inputSelector.setSelection(Pair(startMs, endMs))

        inputSelector.setSelection(Pair(startMs, endMs))

        PrefsHelper.saveLong(
            PreferenceManager.getDefaultSharedPreferences(activity),
            activity.getString(R.string.startDatebs),
            activity.pendingStart!!
        )

        PreferenceManager.getDefaultSharedPreferences(activity)!!.edit()
            .putLong("endDatebs", activity.pendingEnd!!).apply()

        // The picker reports UTC midnight in milliseconds, so formatting in UTC keeps the chosen
        // day; for example, 0 shows as Jan 01, 1970.
        val mSimpleDateFormat = SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val sDate: String = mSimpleDateFormat.format(Date(activity.pendingStart!!))
        val eDate: String = mSimpleDateFormat.format(Date(activity.pendingEnd!!))
        (activity.binding.datefilterwrapper.trailingView as TextView).text = sDate
        (activity.binding.datefilterwrapper.toolbarOrText as TextView).text = eDate

        activity.loadDateRange(
            activity.pendingStart!!,
            activity.pendingEnd!!
        )
    }
}
