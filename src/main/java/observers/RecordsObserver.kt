package observers

import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.cholesterol.CholesterolRecord
import app.cholesterol.ItemComparator
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity
import java.text.SimpleDateFormat

/**
 * Receives the history rows of the saved date range; kind 2 is the cholesterol history. The list
 * is shown newest first under date headers, or the empty placeholder when the range holds none.
 */
class RecordsObserver(val kind: Int, val target: Any) : Observer<List<CholesterolRecord>> {
    override fun onChanged(value: List<CholesterolRecord>) {
        val activity = target as CholesterolHistoryActivity
        // From now on a new range must first detach this observer from the current query.
        activity.hasDateFilter = true
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        activity.startDate = preferences.getLong(activity.getString(R.string.startDatecl), -1L)
        activity.endDate = preferences.getLong(activity.getString(R.string.endDatecl), -1L)
        // No saved range yet: start and end at the current time.
        if (activity.startDate == -1L) {
            activity.startDate = System.currentTimeMillis()
            activity.endDate = System.currentTimeMillis()
            preferences.edit().putLong(activity.getString(R.string.startDatecl), activity.startDate).apply()
            preferences.edit().putLong(activity.getString(R.string.endDatecl), activity.endDate).apply()
        }
        val format = SimpleDateFormat("MMM dd, yyyy")
        (activity.binding.headerBinding.trailingView as TextView).text = format.format(activity.startDate)
        (activity.binding.headerBinding.toolbarOrText as TextView).text = format.format(activity.endDate)

        activity.allItems.clear()
        if (value.isNotEmpty()) {
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.contentLayout.visibility = View.GONE
            activity.allItems.addAll(value.sortedWith(ItemComparator<CholesterolRecord>()).reversed())
        } else {
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.contentLayout.visibility = View.VISIBLE
        }
        activity.cholesterolHistoryAdapter.items = activity.addDateHeaders(activity.allItems)
        activity.cholesterolHistoryAdapter.notifyDataSetChanged()
    }
}
