package app.chart.format;

/**
 * Routes the deprecated format2 to formatValue, which subclasses implement.
 */
public abstract class ValueFormatterBase implements ValueFormatter {
    @Override // app.chart.format.ValueFormatter
    @Deprecated
    public final String format2(float f) {
        return formatValue(f);
    }

    public abstract String formatValue(float f);
}
