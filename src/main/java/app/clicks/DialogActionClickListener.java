/*
 * Routes five button clicks by id: id 0 marks "Other" as the chosen gender in the age dialog and
 * saves it, ids 1 and 3 and the default branch start a background coroutine job that works on a
 * history screen's bottom sheet, and id 2 opens the edit screen for a cholesterol record. f$0 and
 * f$1 carry a different pair of objects for each id, and each branch casts them to the types it
 * needs.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.bloodsugar.history.DeleteBottomSheetJob;
import app.databinding.AgeDialogLayoutBinding;
import app.heartrate.history.ShowDeleteSheetCoroutine;
import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarHistory;
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMIHistoryActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMIHistoryActivity.DiscardSheetJob;
import app.cholesterol.CholesterolHistoryAdapter;
import app.cholesterol.CholesterolRecord;
import app.color.ColorResolver;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import dispatch.CoroutineDispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import launch.CoroutineLauncher;
import scope.CoroutineContexts;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 3 have their own branch; any other value runs the BMI history branch.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                Ref.ObjectRef ageDialogBinding = (Ref.ObjectRef) this.f$0;
                MainActivity mainActivity = (MainActivity) this.f$1;
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ageDialogBinding, "$bindind");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ((AgeDialogLayoutBinding) ageDialogBinding.element).selectedMale.setVisibility(4);
                ((AgeDialogLayoutBinding) ageDialogBinding.element).selectedFeMale.setVisibility(4);
                ((AgeDialogLayoutBinding) ageDialogBinding.element).selectedOther.setVisibility(0);
                ((AgeDialogLayoutBinding) ageDialogBinding.element).selectMale.setBackgroundColor(ColorResolver.getColor(mainActivity, R.color.transparent));
                ((AgeDialogLayoutBinding) ageDialogBinding.element).selectFeMale.setBackgroundColor(ColorResolver.getColor(mainActivity, R.color.transparent));
                ((AgeDialogLayoutBinding) ageDialogBinding.element).selectOther.setBackgroundResource(R.drawable.selection_below);
                ((AgeDialogLayoutBinding) ageDialogBinding.element).maleView.setVisibility(0);
                ((AgeDialogLayoutBinding) ageDialogBinding.element).feMaleView.setVisibility(4);
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivity);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(appContext)");
                // Saved at once, not on dismiss; AgeDialogDismissListener later rewrites only "No"
                // to "Male", so "Other" survives the dialog closing.
                defaultSharedPreferences.edit().putString("gender", "Other").apply();
                return;
            case 1:
                BloodSugarHistory bloodSugarHistory = (BloodSugarHistory) this.f$0;
                BottomSheetDialog dialog = (BottomSheetDialog) this.f$1;
                int i2 = BloodSugarHistory.DEFAULT_SELECTED_COUNT;
                Intrinsics.checkNotNullParameter(bloodSugarHistory, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The job receives the screen, its dialog and null as its last argument, runs on
                // the background dispatcher in a fresh scope, and the click returns without
                // waiting for it.
                CoroutineLauncher.launch(CoroutineContexts.createScope(CoroutineDispatchers.background), new DeleteBottomSheetJob(bloodSugarHistory, dialog, null));
                return;
            case 2:
                CholesterolHistoryAdapter cholesterolHistoryAdapter = (CholesterolHistoryAdapter) this.f$0;
                CholesterolRecord cholesterolRecord = (CholesterolRecord) this.f$1;
                Intrinsics.checkNotNullParameter(cholesterolHistoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cholesterolRecord, "$chipModel");
                // Editing is handed to the adapter, along with the record captured for this row
                // when the listener was made.
                cholesterolHistoryAdapter.openEditScreen(cholesterolRecord);
                return;
            case 3:
                HeatRHistoryActivity heatRHistoryActivity = (HeatRHistoryActivity) this.f$0;
                BottomSheetDialog dialog2 = (BottomSheetDialog) this.f$1;
                int i3 = HeatRHistoryActivity.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(heatRHistoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Same launch pattern as id 1, using ShowDeleteSheetCoroutine with the heart rate
                // history screen and its dialog.
                CoroutineLauncher.launch(CoroutineContexts.createScope(CoroutineDispatchers.background), new ShowDeleteSheetCoroutine(heatRHistoryActivity, dialog2, null));
                return;
            default:
                BMIHistoryActivity bMIHistoryActivity = (BMIHistoryActivity) this.f$0;
                BottomSheetDialog dialog3 = (BottomSheetDialog) this.f$1;
                int i4 = BMIHistoryActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bMIHistoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                // Reached for id 4 and for any id not matched above; it starts DiscardSheetJob for
                // the BMI history sheet the same way.
                CoroutineLauncher.launch(CoroutineContexts.createScope(CoroutineDispatchers.background), new DiscardSheetJob(bMIHistoryActivity, dialog3, null));
                return;
        }
    }

    /**
     * The id comes first here; f$0 and f$1 are stored untyped, and onClick checks them against
     * null only inside each branch.
     */
    public DialogActionClickListener(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }
}
