/*
 * Single-method contract for turning a float into a display string.
 */
package app.chart.format;

@Deprecated
public interface ValueFormatter {
    @Deprecated
    String format2(float f);
}
