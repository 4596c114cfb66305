/*
 * Formats chart values with at most two decimals, so 3.14159 becomes 3.14.
 */
package app.bmi.ui

import app.chart.format.ValueFormatterBase
import java.text.DecimalFormat

class TwoDecimalAxisFormatter : ValueFormatterBase() {
    override fun formatValue(value: Float): String {
        return DecimalFormat("##.##").format(value)
    }
}
