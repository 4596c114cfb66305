/*
 * Relays the value confirmed in a Material date picker to a Kotlin function supplied by the
 * caller. The variant picks a switch branch for the blood pressure, blood sugar or cholesterol
 * trends screen (0, 1, anything else), but each branch hands the selection to the same stored
 * function unchanged.
 */
package app.bloodpressure.history;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity;
import kotlin.jvm.functions.Function1;

/** Passes the confirmed date picker selection on to the wrapped function. */
public final class CallbackForwardingListener implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * Selects the branch in onPositiveButtonClick; values other than 0 and 1 take the default
     * branch.
     */
    public final int variant;
    /**
     * Called once per positive click with the selection exactly as the picker gives it, without
     * any cast or conversion.
     */
    public final Function1 function;

    public CallbackForwardingListener(int variant, Function1 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object selection) {
        switch (this.variant) {
            case 0:
                Function1 pressureCallback = this.function;
                int defaultIndex = BloodPressureTrendsActivity.DEFAULT_INDEX;
                pressureCallback.invoke(selection);
                return;
            case 1:
                Function1 sugarCallback = this.function;
                int initialValue = BloodSugarTrendsActivity.INITIAL_VALUE;
                sugarCallback.invoke(selection);
                return;
            default:
                Function1 cholesterolCallback = this.function;
                int cholesterolIndex = CholesterolTrendsActivity.DEFAULT_INDEX;
                cholesterolCallback.invoke(selection);
                return;
        }
    }
}
