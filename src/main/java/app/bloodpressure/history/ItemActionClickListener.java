/*
 * Turns a click in a bottom sheet into a coroutine launched on the IO dispatcher context, passing
 * it the owning activity, the chosen record and the dialog. Variant 0 expects a blood pressure
 * trends activity and record and runs deleteItemCoroutine. Every other value expects a cholesterol
 * trends activity and record and runs a DeleteDialogCoroutine. The listener returns right after
 * launching, without waiting for the job.
 */
package app.bloodpressure.history;

import android.os.Parcelable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.bloodpressure.model.BloodPressureRecord;
import app.bp.callbacks.BaseActivity;
import app.cholesterol.CholesterolRecord;
import app.cholesterol.DeleteDialogCoroutine;
import dispatch.CoroutineDispatchers;
import launch.CoroutineLauncher;
import scope.CoroutineContexts;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity;

/** Starts the background job for the chosen record of the bottom sheet on click. */
public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * Decides which casts apply in onClick; owner and item must be of the matching types, or the
     * casts throw.
     */
    public final int variant;
    public final BaseActivity owner;
    public final Parcelable item;
    public final BottomSheetDialog dialog;

    public ItemActionClickListener(BaseActivity owner, Parcelable item, BottomSheetDialog dialog, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                BloodPressureTrendsActivity bloodPressureTrendsActivity = (BloodPressureTrendsActivity) this.owner;
                BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) this.item;
                BottomSheetDialog pressureDialog = this.dialog;
                int defaultIndex = BloodPressureTrendsActivity.DEFAULT_INDEX;
                // The lambda ignores the scope and forwards the completion object given by the
                // launcher as the last argument of deleteItemCoroutine.
                CoroutineLauncher.launch(CoroutineContexts.of(CoroutineDispatchers.IO), (scope, completion) -> DeleteItemCoroutineKt.deleteItemCoroutine(bloodPressureTrendsActivity, bloodPressureRecord, pressureDialog, completion));
                return;
            default:
                CholesterolTrendsActivity cholesterolTrendsActivity = (CholesterolTrendsActivity) this.owner;
                CholesterolRecord cholesterolRecord = (CholesterolRecord) this.item;
                BottomSheetDialog cholesterolDialog = this.dialog;
                int cholesterolIndex = CholesterolTrendsActivity.DEFAULT_INDEX;
                // Here a coroutine object is handed to the launcher directly instead of a lambda.
                CoroutineLauncher.launch(CoroutineContexts.of(CoroutineDispatchers.IO), new DeleteDialogCoroutine(cholesterolTrendsActivity, cholesterolRecord, cholesterolDialog, null));
                return;
        }
    }
}
