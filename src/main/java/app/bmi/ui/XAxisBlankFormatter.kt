/*
 * Labels an x-axis value with daysText at its truncated index, or a single space outside 0 until
 * daysText.size; for example, 2.7 gives daysText[2].
 */
package app.bmi.ui

import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity

class XAxisBlankFormatter(val activity: WeightBMITrendActivity) : com.github.mikephil.charting.formatter.ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return if (value >= 0f && value < activity.daysText.size) activity.daysText[value.toInt()] else " "
    }
}
