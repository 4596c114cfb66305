/*
 * Shows the latest blood pressure record on FirstFragment, or only today's date when the list is
 * empty. It picks the list's last entry and writes its reading, its formatted date and its SYS/DIA
 * labels into the fragment's binding views.
 */
package app.health.ui

import app.bloodpressure.model.BloodPressureRecord
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.fragments.FirstFragment
import java.text.SimpleDateFormat
import java.util.Date

class FirstFragmentUpdateLambda(private val fragment: FirstFragment) : (List<BloodPressureRecord>) -> Unit {
    override fun invoke(records: List<BloodPressureRecord>) {
        if (records.isNotEmpty()) {
            val comparator = ListSizeComparator(records)
            // ListSizeComparator reports every pair as equal and sortedWith is stable, so
            // sortedList keeps the input order and last() is the input's final record.
            val sortedList = records.sortedWith(comparator)
            val mostRecentRecord = sortedList.last()
            fragment.binding.dateText.setText(mostRecentRecord.systolic.toString() + "/" + mostRecentRecord.diastolic)
            val format = SimpleDateFormat("dd/MMM/yyyy")
            val formattedDate = format.format(mostRecentRecord.date)
            fragment.binding.systolicText.setText(formattedDate)
            // For systolic 120 this builds "SYS 120-120", because both ends of the label come from
            // the same reading.
            val systolicRange = "SYS ${mostRecentRecord.systolic}-${mostRecentRecord.systolic}"
            val diastolicRange = "DIA ${mostRecentRecord.diastolic}-${mostRecentRecord.diastolic}"
            fragment.binding.rateText.setText(systolicRange)
            fragment.binding.diastolicText.setText(diastolicRange)
        } else {
            val format = SimpleDateFormat("dd/MMM/yyyy")
            val currentDate = format.format(Date())
            fragment.binding.systolicText.setText(currentDate)
        }
    }
}
