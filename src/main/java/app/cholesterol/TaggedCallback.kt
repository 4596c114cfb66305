/*
 * Reacts to each observed value, and kind decides which screen it refreshes. Kind 1 reads the
 * value as a list of TagModel and rebuilds the tag chips of an AnalyzeHeartRateActivity. Any other
 * kind reads it as BmiRecord rows and rebuilds the BMI history list and its saved date range. The
 * target is cast to the activity that matches kind, so a mismatched pair throws ClassCastException
 * on the first update. Separately, c applies a new LDL value to an AnalyazeCholesterolActivity
 * target.
 */
package app.cholesterol

import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.bmi.ui.BmiRecord
import app.bloodpressure.helpers.AppHelpers
import app.bmi.ui.ItemDateComparator
import app.heartrate.history.NoOpViewCallback
import app.heartrate.history.TagModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.AnalyazeCholesterolActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMIHistoryActivity
import prefs.PrefsHelper
import java.text.Format
import java.text.SimpleDateFormat

/**
 * Shared callback; [kind] selects the branch taken where one interface serves several targets.
 */
class TaggedCallback(
    val kind: Int,
    val target: Any?,
) : Observer<Any?> {

    /**
     * It only ever sets isEditSheetNeeded, never clears it. For example, a stored ldl of 130 with
     * an i of 145 sets the flag, then builds the state with hdl from systolicNumberpicker, ldl
     * 145f and tg from pulseNumberpicker.
     */
    fun c(i: Int) {
        val m = this.target as AnalyazeCholesterolActivity
        if (m.cholesterolRecord.ldl != i) {
            m.isEditSheetNeeded = true
        }
        val value = m.binding.systolicNumberpicker.value
        val f1 = i.toFloat()
        val value1 = m.binding.pulseNumberpicker.value
        m.updateCholesterolState(AppHelpers.BloodSugarValuesModelClass(hdl = value, ldl = f1, tg = value1))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        when (this.kind) {
            1 -> {
                val m = this.target as AnalyzeHeartRateActivity
                // The cast is unchecked, so a wrong element type shows up only when an element is
                // read.
                val list = o as List<TagModel>
                // carry the selection of the old tags over to the freshly loaded ones
                for (tag in m.adapter.chips) {
                    for (loaded in list) {
                        if (tag.name == loaded.name && tag.isSelected) {
                            loaded.isSelected = true
                        }
                    }
                }
                // Old chips are discarded only after their selection has been copied, since the
                // loop above reads them.
                m.adapter.chips.clear()
                if (!list.isEmpty()) {
                    m.binding.tagRecyclerView.visibility = 0
                    m.adapter.chips.addAll(list)
                    // The order is reversed, so the last loaded tag is shown first.
                    m.adapter.chips.reverse()
                    val tagAdapter = m.adapter
                    tagAdapter.onChipClick = NoOpViewCallback
                    m.binding.tagRecyclerView.adapter = tagAdapter
                    if (!m.adapter.chips.isEmpty()) {
                        // When editing, tags whose names match the record's saved chipList are
                        // selected as well; chipList must be non-null, or the !! throws.
                        if (m.isEditing) {
                            val savedTags = ArrayList<String>()
                            val tags = m.heartRateRecord.chipList
                            savedTags.addAll(tags!!)
                            for (tag in m.adapter.chips) {
                                for (savedTag in savedTags) {
                                    if (tag.name == savedTag) {
                                        tag.isSelected = true
                                    }
                                }
                            }
                        }
                        // Posted to chipRecyclerView's queue, so it runs after the current pass,
                        // in addition to the immediate notify below.
                        m.binding.chipRecyclerView.post { m.adapter.notifyDataSetChanged() }
                    }
                    m.adapter.notifyDataSetChanged()
                    // -2 is WRAP_CONTENT, set on the list and on its parent so both size to the
                    // chips.
                    m.binding.tagRecyclerView.layoutParams.height = -2
                    val parent = m.binding.tagRecyclerView.parent
                    (parent as View).layoutParams.height = -2
                } else {
                    // 8 is View.GONE, so an empty tag list hides the row.
                    m.binding.tagRecyclerView.visibility = 8
                }
            }
            else -> {
                val m = this.target as BMIHistoryActivity
                val list = o as List<BmiRecord>
                Log.e("getDataFromDb", "getDataFromDb:  called " + list.size)
                // Set on every delivery, even when the list is empty.
                m.needsRefresh = true
                val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(m)
                val string = m.getString(R.string.startDatebm)
                // -1 means no saved date. Only startDate is checked below, so a saved start with
                // no saved end leaves endDate at -1.
                m.startDate = defaultSharedPreferences.getLong(string, -1L)
                val defaultSharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(m)
                val string1 = m.getString(R.string.endDatebm)
                m.endDate = defaultSharedPreferences1.getLong(string1, -1L)
                // no saved range yet: start and end at the current time
                if (m.startDate == -1L) {
                    // Both ends are set to the current time and saved, so later deliveries find a
                    // range.
                    m.startDate = System.currentTimeMillis()
                    m.endDate = System.currentTimeMillis()
                    val defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(m)
                    val string2 = m.getString(R.string.startDatebm)
                    val l = m.startDate
                    defaultSharedPreferences2.edit().putLong(string2, l).apply()
                    val defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(m)
                    val string3 = m.getString(R.string.endDatebm)
                    PrefsHelper.putLong(defaultSharedPreferences3, string3, m.endDate)
                }
                // Format.format gets the Long millis as a Number, which SimpleDateFormat accepts.
                val format: Format = SimpleDateFormat("MMM dd, yyyy")
                val startText = format.format(m.startDate)
                val endText = format.format(m.endDate)
                (m.binding.sideButtonBinding.trailingView as TextView).text = startText
                (m.binding.sideButtonBinding.toolbarOrText as TextView).text = endText
                // Cleared before either branch, so an empty list leaves allItems empty.
                m.allItems.clear()
                if (!list.isEmpty()) {
                    m.binding.recyclerView.visibility = 0
                    m.binding.footerLayout.visibility = 8
                    val sorted = list.sortedWith(ItemDateComparator())
                    m.sortedRecords.clear()
                    m.sortedRecords.addAll(sorted)
                    // Reversing the sorted copy makes sortedRecords hold the reverse of
                    // ItemDateComparator's order.
                    m.sortedRecords.reverse()
                    m.allItems.addAll(m.sortedRecords)
                    val historyAdapter = m.adapter
                    // The adapter gets the output of addDateHeaders, while allItems keeps the
                    // sorted records as they are.
                    historyAdapter.items = m.addDateHeaders(m.sortedRecords)
                    historyAdapter.notifyDataSetChanged()
                } else {
                    // An empty list hides the records and shows the footer instead.
                    m.binding.recyclerView.visibility = 8
                    m.binding.footerLayout.visibility = 0
                }
            }
        }
    }
}
