package app.bmi.ui

import app.chart.format.ValueFormatterBase
import java.text.DecimalFormat

/**
 * Integer digits are optional in this pattern, so 0.5f shows as ".5". 123.4f shows in full as
 * "123.4".
 */
class TwoDecimalLabelFormatter : ValueFormatterBase() {
    override fun formatValue(value: Float): String {
        // Format the value with at most two decimal places
        return DecimalFormat("##.##").format(value)
    }
}
