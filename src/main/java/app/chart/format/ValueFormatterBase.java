package app.chart.format;

/**
 * Routes the deprecated format2 and the chart's getFormattedValue to formatValue, which
 * subclasses implement.
 */
public abstract class ValueFormatterBase extends com.github.mikephil.charting.formatter.ValueFormatter
        implements ValueFormatter {
    @Override // app.chart.format.ValueFormatter
    @Deprecated
    public final String format2(float f) {
        return formatValue(f);
    }

    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public String getFormattedValue(float f) {
        return formatValue(f);
    }

    public abstract String formatValue(float f);
}
