/*
 * Runs deletes for a clicked chip from one of two screens, with the kind tag choosing the screen.
 * Kind 0 deletes a tag from the all-tags bottom sheet and then closes the sheet. Any other kind
 * deletes a blood pressure entry from the health-rate fragment, refreshes its list and shows a
 * toast. In both cases the delete is started as a coroutine on the IO dispatcher, and the click
 * handler does not wait for it to finish.
 */
package app.bp.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.records.BloodSugarChip;
import app.dao.BloodPressureTag;
import app.dao.ChipItem;
import app.health.ui.BpHealthRateFragment;
import app.health.ui.DeleteBpItemCoroutineKt;
import app.heartrate.history.TagModel;
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity;
import dispatch.CoroutineDispatchers;
import launch.CoroutineLauncher;
import scope.CoroutineContexts;

public final class ChipDeleteClickListener implements View.OnClickListener {

    /**
     * Sets what first, second and third must hold; a wrong combination fails with
     * ClassCastException at the casts in onClick.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChipDeleteClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                // The instanceof checks run in order and the first match wins, so an item runs at
                // most one delete coroutine; if the item matches none of the four types, nothing
                // is deleted but the sheet is still cancelled.
                Object tagItem = first;
                BottomSheetDialog dialog = (BottomSheetDialog) second;
                AllTagsActivity activity = (AllTagsActivity) third;
                // Delete the tag in the background, depending on its kind.
                if ((tagItem instanceof ChipItem)) {
                    CoroutineLauncher.launch(CoroutineContexts.of(CoroutineDispatchers.IO), (scope, completion) -> DeleteTagSheetCoroutineKt.deleteTagSheetCoroutine(activity, (ChipItem) tagItem, completion));
                } else if ((tagItem instanceof TagModel)) {
                    CoroutineLauncher.launch(CoroutineContexts.of(CoroutineDispatchers.IO), (scope, completion) -> DeleteTagSheetRemoveCoroutineKt.deleteTagSheetRemoveCoroutine(activity, (TagModel) tagItem, completion));
                } else if ((tagItem instanceof BloodSugarChip)) {
                    CoroutineLauncher.launch(CoroutineContexts.of(CoroutineDispatchers.IO), (scope, completion) -> DeleteTagSheetItemCoroutineKt.deleteTagSheetItemCoroutine(activity, (BloodSugarChip) tagItem, completion));
                } else if ((tagItem instanceof BloodPressureTag)) {
                    CoroutineLauncher.launch(CoroutineContexts.of(CoroutineDispatchers.IO), (scope, completion) -> DeleteTagSheetSaveCoroutineKt.deleteTagSheetSaveCoroutine(activity, (BloodPressureTag) tagItem, completion));
                }

                // The sheet closes as soon as the delete has been launched, without
                // waiting for it to finish.
                dialog.cancel();
                return;
            default:
                // Any kind other than 0 ends up here, with the fragment, the tag and its dialog in
                // first, second and third; the dialog is passed on to the coroutine rather than
                // closed here.
                BpHealthRateFragment fragment = (BpHealthRateFragment) first;
                BloodPressureTag tag = (BloodPressureTag) second;
                Dialog bpDialog = (Dialog) third;
                CoroutineLauncher.launch(CoroutineContexts.of(CoroutineDispatchers.IO), (scope, completion) -> DeleteBpItemCoroutineKt.deleteBpItemCoroutine(fragment, tag, bpDialog, completion));
                // The adapter refresh and the toast run right after the launch returns, before
                // DeleteBpItemCoroutine is known to have finished. Toast duration 0 is
                // LENGTH_SHORT.
                fragment.adapter.notifyDataSetChanged();
                Toast.makeText(fragment.requireContext(), "delete item successfully", 0).show();
        }
    }
}
