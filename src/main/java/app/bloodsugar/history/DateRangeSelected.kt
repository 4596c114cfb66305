/*
 * Handles a confirmed range from the MaterialDatePicker on the blood sugar history screen. If a
 * query is pending, it first detaches history.observer from the old LiveData, then stores the
 * range in preferences, shows both dates in the side buttons, and queries the DAO again over whole
 * days, attaching the observer to the new LiveData. The observer must come off the old LiveData
 * before historyLiveData is replaced, or the old query would keep delivering rows.
 */
package app.bloodsugar.history

import android.preference.PreferenceManager
import android.util.Log
import android.widget.TextView
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarHistory
import com.google.android.material.datepicker.MaterialDatePicker
import androidx.core.util.Pair
import app.bloodpressure.helpers.AppHelpers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateRangeSelected(
    private val history: BloodSugarHistory,
    private val picker: MaterialDatePicker<Pair<Long, Long>>,
    private val selection: MaterialDatePicker.Builder<Pair<Long, Long>>
) : Function1<Pair<Long, Long>, Unit> {
    /**
     * The picker reports each end as UTC midnight in milliseconds; the !! below throws if either
     * end is unset.
     */
    override fun invoke(selectedRange: Pair<Long, Long>) {

        if (history. isPending) {
            Log.e("getDataFromDb", "getDataFromDb: removed called")
            val oldObserver = history.observer
            if (oldObserver != null) {
                history. historyLiveData?.removeObserver(oldObserver)
            }
            history. isPending = false
        }
        val startLong = selectedRange.first
        val endLong = selectedRange.second

        picker.dismiss()

        val startDate = Date(startLong!!)

        val startMillis = startDate.time

        val endDate = Date(endLong!!)

        val endMillis = endDate.time


        // Replace the stored selection with the explicit pair
        selection.setSelection(Pair(startMillis, endMillis))


        // Each key is written with its own asynchronous apply to the default preferences.
        val prefs = PreferenceManager.getDefaultSharedPreferences(history)
        val DATE_START_KEY = history.getString(R.string.startDatebs)
        prefs.edit().putLong(DATE_START_KEY, startLong).apply()
        val DATE_END_KEY = history.getString(R.string.endDatebs)
        prefs.edit().putLong(DATE_END_KEY, endLong).apply()
        // Formatting in UTC keeps the shown day the one picked; in a zone west of UTC, that
        // midnight would otherwise print as the previous day.
        val dateFormat = SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }

        val firstMessage = dateFormat.format(startDate)
        val secondMessage = dateFormat.format(endDate)

        (history. binding.sideButtonBinding.startDateText as TextView).text = firstMessage
        (history. binding.sideButtonBinding.endDateText as TextView).text = secondMessage

        // Build flexible start/end
        val flexibleStart = AppHelpers. dayStartMillisVariant(startLong)
        // The query bounds come from AppHelpers rather than the raw picker values, since the
        // picked end is only the start of the last day.
        val flexibleEnd = AppHelpers.endOfDayMillis(endLong)
        history. historyLiveData =
            history.mainViewModel. repository.dao.getBloodSugarBetween(flexibleStart, flexibleEnd)

        // If observer is null the new LiveData stays unobserved and the list does not refresh.
        val newObserver = history.observer
        if (newObserver != null) {
            history. historyLiveData?.observe(history, newObserver)
        }

    }
}
