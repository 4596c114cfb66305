/*
 * Chart axis formatter that gives an x position a month name only when the activity's day text at
 * that index contains "01". Every other position gets a blank label. It reads the activity's
 * daysText list and the held monthNames list at the same index, so the two lists must line up
 * position by position.
 */
package app.bmi.ui;

import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity;

import java.util.ArrayList;

import app.chart.format.ValueFormatterBase;
import checks.NullChecks;
import kotlin.text.StringsKt;

public final class WeightAxisFormatter extends ValueFormatterBase {
    public final WeightBMITrendActivity activity;
    public final ArrayList monthNames;

    public WeightAxisFormatter(WeightBMITrendActivity weightBMITrendActivity, ArrayList arrayList) {
        this.activity = weightBMITrendActivity;
        this.monthNames = arrayList;
    }

    @Override // app.chart.format.ValueFormatterBase
    public final String formatValue(float f) {
        WeightBMITrendActivity weightBMITrendActivity = this.activity;
        ArrayList arrayList = this.monthNames;
        int i = WeightBMITrendActivity.DEFAULT_INDEX;
        NullChecks.checkParameter(weightBMITrendActivity, "this$0");
        NullChecks.checkParameter(arrayList, "$monthNames");
        // Only the first day of a month gets a label
        if (f < weightBMITrendActivity.getDaysText().size()) {
            String str = weightBMITrendActivity.getDaysText().get((int) f);
            NullChecks.checkExpression(str, "daysText[value.toInt()]");
            // Looks for "01" anywhere in the day text; the false flag makes the match
            // case-sensitive.
            if (StringsKt.contains((CharSequence) str, "01", false)) {
                // monthNames is read at the same index as daysText, so it needs an entry at every
                // index that matches.
                return (String) arrayList.get((int) f);
            }
        }
        // Positions past the end of daysText, or days without "01", get no label.
        return "";
    }
}
