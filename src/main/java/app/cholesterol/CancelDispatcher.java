/*
 * Serves as both a dialog cancel listener and a view click listener, with kind choosing the
 * branch. A click is routed into onCancel with a null dialog, so neither branch may use the dialog
 * argument.
 */
package app.cholesterol;

import android.content.DialogInterface;
import android.view.View;

import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.AnalyazeCholesterolActivity;

import app.bloodpressure.helpers.AppHelpers;

import app.bloodpressure.model.BloodPressureRecord;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CancelDispatcher implements DialogInterface.OnCancelListener, View.OnClickListener {
    public final int kind;

    public CancelDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // kind 0 takes the cholesterol-analysis branch, and every other value, not just 1, falls
        // to the default branch.
        switch (kind) {
            case 0:
                int defaultValue = AnalyazeCholesterolActivity.DEFAULT_VALUE;
                return;
            default:
                Function1<? super BloodPressureRecord, Unit> listener = AppHelpers.bloodPressureListener;
                return;
        }
    }

    /**
     * The date pickers also take it as their negative-button listener, where it acts as a cancel.
     */
    @Override
    public final void onClick(View view) {
        onCancel(null);
    }
}
