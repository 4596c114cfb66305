/*
 * Fills SecondFragment's reading card from a list of records and tints its close icon by blood
 * pressure category. Each record in turn overwrites the same four text views and the tint, so
 * after the loop the views show the last record in the list. An empty list leaves them untouched.
 */
package app.health.ui

import app.color.ColorResolver
import app.bloodpressure.model.BloodPressureRecord
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.fragments.SecondFragment

class SecondFragmentUpdateLambda(private val fragment: SecondFragment) : (List<BloodPressureRecord>) -> Unit {
    override fun invoke(records: List<BloodPressureRecord>) {
        if (records.isNotEmpty()) {
            for (bloodPressureRecord in records) {
                fragment.binding.unitText.setText(bloodPressureRecord.systolic.toString())
                fragment.binding.subtitleText.setText(bloodPressureRecord.diastolic.toString())
                fragment.binding.valueText.setText(bloodPressureRecord.category)
                fragment.binding.titleText.setText(bloodPressureRecord.title)
                // Matches the category text exactly and case-sensitively against six labels, each
                // mapped to a color resource resolved through the fragment's context. Any other
                // category keeps whatever tint the icon already had, such as one set by an earlier
                // record in the same loop.
                when (bloodPressureRecord.category) {
                    "Normal" -> fragment.binding.closeIcon.setColorFilter(
                        ColorResolver.getColor(fragment.requireContext(), R.color.green)
                    )
                    "HyperTension Stage1" -> fragment.binding.closeIcon.setColorFilter(
                        ColorResolver.getColor(fragment.requireContext(), R.color.hyper_stage1_color)
                    )
                    "HyperTension Stage2" -> fragment.binding.closeIcon.setColorFilter(
                        ColorResolver.getColor(fragment.requireContext(), R.color.hyper_stage2_color)
                    )
                    "Hypertensive" -> fragment.binding.closeIcon.setColorFilter(
                        ColorResolver.getColor(fragment.requireContext(), R.color.Hypertensive)
                    )
                    "Hypotension" -> fragment.binding.closeIcon.setColorFilter(
                        ColorResolver.getColor(fragment.requireContext(), R.color.hypotension_bp_color)
                    )
                    "Elevated" -> fragment.binding.closeIcon.setColorFilter(
                        ColorResolver.getColor(fragment.requireContext(), R.color.elevated_bp_color)
                    )
                    else -> {}
                }
            }
        }
    }
}
