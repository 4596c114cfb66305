/*
 * Forwards a Material date picker's confirmed selection, unchanged, to the callback given at
 * construction. The selection type S is whatever the picker produces, such as a Long for a single
 * date or a Pair of Longs for a range, and the callback must accept that type. kind only chooses
 * among branches, and each branch invokes the same callback once.
 */
package app.cholesterol;

import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.AnalyazeCholesterolActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity;

import app.bloodpressure.helpers.AppHelpers;

import app.bloodpressure.model.BloodPressureRecord;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SelectionDispatcher<S> implements MaterialPickerOnPositiveButtonClickListener<S> {
    public final int kind;

    public final Function1 callback;

    public SelectionDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(S obj) {
        switch (kind) {
            case 0:
                Function1 cholesterolCallback = callback;
                int cholesterolDefault = AnalyazeCholesterolActivity.DEFAULT_VALUE;
                // The callback is not null-checked, so a null callback throws when the positive
                // button is pressed.
                cholesterolCallback.invoke(obj);
                return;
            case 1:
                Function1 historyCallback = (Function1) callback;
                int historyDefault = CholesterolHistoryActivity.DEFAULT_VALUE;
                historyCallback.invoke(obj);
                return;
            case 2:
                Function1 trendsCallback = (Function1) callback;
                int zeroIndex = HeartRateTrendsActivity.ZERO_INDEX;
                trendsCallback.invoke(obj);
                return;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                Function1 defaultCallback = (Function1) callback;
                Function1<? super BloodPressureRecord, Unit> listener = AppHelpers.bloodPressureListener;
                defaultCallback.invoke(obj);
                return;
        }
    }
}
