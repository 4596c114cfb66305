/*
 * Copies a tag chip's checked state into the selectedTags entry at the same position and marks the
 * BMI screen as changed.
 */
package app.bmi.ui

import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.AnalyzeWeightBMI

class ItemCheckedCallback(private val bmi: AnalyzeWeightBMI) : (Int, Boolean) -> Unit {

    override fun invoke(position: Int, isChecked: Boolean) {
        bmi.selectedTags[position].isSelected = isChecked
        bmi.hasChanges= true

    }
}
