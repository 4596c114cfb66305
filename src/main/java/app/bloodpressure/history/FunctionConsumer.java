package app.bloodpressure.history;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity;

/**
 * Adapts a Function1 to the picker's positive-button callback. Each value is passed unchanged to invoke.
 */
public final class FunctionConsumer implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Function1 function1 = this.function;
        int i = BloodPressureHistoryActivity.initialState;
        function1.invoke(obj);
    }
}
