/*
 * Labels an x-axis value with daysText at its truncated index, or an empty string outside 0 until
 * daysText.size; for example, 1.9 gives daysText[1].
 */
package app.bmi.ui

import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity

class XAxisLabelFormatter(val activity: WeightBMITrendActivity) : com.github.mikephil.charting.formatter.ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return if (value >= 0f && value < activity.daysText.size) activity.daysText[value.toInt()] else ""
    }
}
