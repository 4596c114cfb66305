/*
 * Adapts a Material date picker's confirm button to a Kotlin one-argument function, so the
 * DateRangeSelectionHandler receives the picked selection.
 */
package app.heartrate.history;

import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity;

public final class CalendarCallbackAdapter implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Object> {
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The handler is stored as a Function1, so DateRangeSelectionHandler must implement that
     * interface for this assignment to compile.
     */
    public CalendarCallbackAdapter(DateRangeSelectionHandler dateRangeSelectionHandler) {
        this.callback = dateRangeSelectionHandler;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        kotlin.jvm.functions.Function1 tmp0 = this.callback;
        int i = HeatRHistoryActivity.DEFAULT_SELECTION;
        tmp0.invoke(obj);
    }
}
