package app.heartrate.history;

import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity;

/**
 * Passes each value it receives, untyped, to the DateRangeSelectionHandler given at construction,
 * so that handler must accept whatever type arrives.
 */
public final class CalendarCallbackAdapter implements com.google.android.material.datepicker.a0_2 {
    public final na.l_2 callback;

    public CalendarCallbackAdapter(DateRangeSelectionHandler dateRangeSelectionHandler) {
        this.callback = dateRangeSelectionHandler;
    }

    @Override
    public final void a(Object obj) {
        na.l_2 tmp0 = this.callback;
        int i = HeatRHistoryActivity.DEFAULT_SELECTION;
        oa.g_2.e(tmp0, "$tmp0");
        tmp0.d(obj);
    }
}
