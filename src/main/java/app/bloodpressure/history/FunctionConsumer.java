package app.bloodpressure.history;

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity;

/**
 * Adapts an na.l_2 to the picker's a0_2 callback. Each value is passed unchanged to d.
 */
public final class FunctionConsumer implements com.google.android.material.datepicker.a0_2 {
    public final na.l_2 function;

    public FunctionConsumer(BmiTrendsAdapter bmiTrendsAdapter) {
        this.function = bmiTrendsAdapter;
    }

    @Override
    public final void a(Object obj) {
        na.l_2 function1 = this.function;
        int i = BloodPressureHistoryActivity.initialState;
        oa.g_2.e(function1, "$tmp0");
        function1.d(obj);
    }
}
