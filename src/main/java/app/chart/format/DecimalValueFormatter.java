/*
 * Formats chart values with thousands grouping and a fixed number of decimals. setPrecision, which
 * the constructor calls, rebuilds the pattern.
 */
package app.chart.format;

import java.text.DecimalFormat;

public final class DecimalValueFormatter extends ValueFormatterBase {
    public DecimalFormat decimalFormat;

    public DecimalValueFormatter(int i) {
        setPrecision(i);
    }

    @Override // app.chart.format.ValueFormatterBase
    public final String formatValue(float f) {
        return this.decimalFormat.format(f);
    }

    /**
     * Precision 2 builds ".00", giving the pattern "###,###,###,##0.00", so 1234.5 prints as
     * 1,234.50 in an English locale. Zero or negative precision adds no decimal part.
     */
    public final void setPrecision(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.decimalFormat = new DecimalFormat(new StringBuilder("###,###,###,##0").append(stringBuffer.toString()).toString());
    }
}
