package app.bp.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.records.BloodSugarChip;
import app.dao.BloodPressureTag;
import app.dao.ChipItem;
import app.health.ui.BpHealthRateFragment;
import app.health.ui.DeleteBpItemCoroutine;
import app.heartrate.history.TagModel;
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity;

/**
 * The meaning of first, second and third depends on kind. Kind 0 takes a tag item, the sheet and
 * AllTagsActivity. Any other kind takes BpHealthRateFragment, BloodPressureTag and a Dialog. A
 * mismatched type throws ClassCastException.
 */
public final class ChipDeleteClickListener implements View.OnClickListener {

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
                Object tagItem = first;
                BottomSheetDialog dialog = (BottomSheetDialog) second;
                AllTagsActivity activity = (AllTagsActivity) third;
                // Delete the tag in the background, depending on its kind.
                if ((tagItem instanceof ChipItem)) {
                    a8.a_2.x(w5.a_2.a(wa.i0_2.b), new DeleteTagSheetCoroutine(activity, (ChipItem) tagItem, null));
                } else if ((tagItem instanceof TagModel)) {
                    a8.a_2.x(w5.a_2.a(wa.i0_2.b), new DeleteTagSheetRemoveCoroutine(activity, (TagModel) tagItem, null));
                } else if ((tagItem instanceof BloodSugarChip)) {
                    a8.a_2.x(w5.a_2.a(wa.i0_2.b), new DeleteTagSheetItemCoroutine(activity, (BloodSugarChip) tagItem, null));
                } else if ((tagItem instanceof BloodPressureTag)) {
                    a8.a_2.x(w5.a_2.a(wa.i0_2.b), new DeleteTagSheetSaveCoroutine(activity, (BloodPressureTag) tagItem, null));
                }

                // The sheet closes as soon as the delete has been handed to a8.a_2.x, without
                // waiting for it to finish.
                dialog.cancel();
                return;
            default:
                BpHealthRateFragment fragment = (BpHealthRateFragment) first;
                BloodPressureTag tag = (BloodPressureTag) second;
                Dialog bpDialog = (Dialog) third;
                a8.a_2.x(w5.a_2.a(wa.i0_2.b), new DeleteBpItemCoroutine(fragment, tag, bpDialog, null));
                // The adapter refresh and the toast run right after a8.a_2.x returns, before
                // DeleteBpItemCoroutine is known to have finished. Toast duration 0 is
                // LENGTH_SHORT.
                fragment.adapter.d();
                Toast.makeText(fragment.N(), "delete item successfully", 0).show();
        }
    }
}
