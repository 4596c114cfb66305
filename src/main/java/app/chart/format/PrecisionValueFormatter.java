/*
 * Uses the same grouped decimal pattern as DecimalValueFormatter, but builds it only once, in the
 * constructor. decimalPlaces records the count, and changing it later does not rebuild the format.
 */
package app.chart.format;

import java.text.DecimalFormat;

public final class PrecisionValueFormatter extends ValueFormatterBase {
    public DecimalFormat decimalFormat;
    public int decimalPlaces;

    public PrecisionValueFormatter(int i) {
        this.decimalPlaces = i;
        StringBuffer stringBuffer = new StringBuffer();
        // Precision 1 appends ".0", so 3.14 formats as 3.1. Precision 0 leaves whole numbers only.
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.decimalFormat = new DecimalFormat(new StringBuilder("###,###,###,##0").append(stringBuffer.toString()).toString());
    }

    @Override // app.chart.format.ValueFormatterBase
    public final String formatValue(float f) {
        return this.decimalFormat.format(f);
    }
}
