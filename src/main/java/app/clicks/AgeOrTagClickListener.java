/*
 * Handles two confirm buttons: with id 0 it validates the age typed into the age dialog, and with
 * any other id it adds a new named tag from the all-tags sheet. The age path keeps the dialog open
 * and rewrites the field to 2 or 150 when the value falls outside that range, and dismisses it
 * only for an in-range age. The tag path trims the input, rejects a blank or duplicate name with a
 * toast, and otherwise appends the tag to a shared list in AppHelpers, starts a background
 * coroutine to save it, and cancels the sheet. The "comingFrom" intent extra chooses which list
 * and which save routine are used.
 */
package app.clicks;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.bp.callbacks.AddTagSheetInsertCoroutineKt;
import app.bp.callbacks.AddTagSheetSaveCoroutineKt;
import app.bp.callbacks.AddTagSheetTagCoroutineKt;
import app.bp.callbacks.AllTagsAddTagCoroutineKt;
import app.bloodpressure.helpers.AppHelpers;
import app.dao.BloodPressureTag;
import app.dao.ChipItem;
import app.databinding.AgeDialogLayoutBinding;
import app.heartrate.history.TagModel;
import app.records.BloodSugarChip;
import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import base.DialogHost;
import dispatch.CoroutineDispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import launch.CoroutineLauncher;
import prefs.PrefsHelper;
import scope.CoroutineContexts;
import kotlin.text.StringsKt;

public final class AgeOrTagClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the age check, and every other value runs the tag
     * path.
     */
    public final int $r8$classId;
    /**
     * Ref.ObjectRef holding the age binding for id 0, or the EditText holding the tag name
     * otherwise; callers must pass the type their id expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object f$0;
    /**
     * MainActivity for id 0 and AllTagsActivity otherwise; each branch casts it.
     */
    public final DialogHost f$1;
    /**
     * Closed on success: dismissed in the age path and cancelled in the tag path.
     */
    public final BottomSheetDialog f$2;

    @Override
    public final void onClick(View view) {
        // i is passed unchanged as the second argument (selected) of every new tag. i2 turns 1
        // once a duplicate name is found, and i3 stays 1 while the typed tag is blank.
        boolean i = false;
        int i2 = 0;
        int i3 = 1;
        // Set when the entered tag already exists; the sheet then stays open.
        boolean z = false;
        switch (this.$r8$classId) {
            case 0:
                Ref.ObjectRef ageDialogBinding = (Ref.ObjectRef) this.f$0;
                MainActivity mainActivity = (MainActivity) this.f$1;
                BottomSheetDialog ageDialog = this.f$2;
                int i4 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ageDialogBinding, "$bindind");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(ageDialog, "$dialog");
                // Passes only when the field holds text. An empty field
                // falls through to the "Some values are not right" toast.
                if (!((AgeDialogLayoutBinding) ageDialogBinding.element).putData.getText().toString().equals("") && (((AgeDialogLayoutBinding) ageDialogBinding.element).putData.getText().toString().length() != 0 ? 0 : i3) == 0) {
                    // Example: "1" is below the minimum, so the field is rewritten to "2", the
                    // cursor moves to its end and the dialog stays open for another confirm.
                    if ((int) PrefsHelper.readNumber(((AgeDialogLayoutBinding) ageDialogBinding.element).putData) < 2) {
                        ((AgeDialogLayoutBinding) ageDialogBinding.element).putData.setText("2");
                        EditText editText = ((AgeDialogLayoutBinding) ageDialogBinding.element).putData;
                        editText.setSelection(editText.getText().length());
                        Toast.makeText(mainActivity, "You can't enter the Age less than 2", 0).show();
                        return;
                    } else if ((int) PrefsHelper.readNumber(((AgeDialogLayoutBinding) ageDialogBinding.element).putData) > 150) {
                        ((AgeDialogLayoutBinding) ageDialogBinding.element).putData.setText("150");
                        EditText editText2 = ((AgeDialogLayoutBinding) ageDialogBinding.element).putData;
                        editText2.setSelection(editText2.getText().length());
                        Toast.makeText(mainActivity, "You can't enter the Age above than 150.", 0).show();
                        return;
                    } else {
                        // Only an age from 2 to 150 reaches this line; dismiss() runs any
                        // OnDismissListener set on the dialog, and AgeDialogDismissListener is one
                        // that stores the age on dismiss.
                        ageDialog.dismiss();
                        return;
                    }
                }
                Toast.makeText(mainActivity, "Some values are not right", 0).show();
                return;
            default:
                EditText editText3 = (EditText) this.f$0;
                AllTagsActivity allTagsActivity = (AllTagsActivity) this.f$1;
                BottomSheetDialog bottomSheetDialog = this.f$2;
                int i5 = AllTagsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(allTagsActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                // A name made only of spaces counts as blank; i3 drops to 0 only when trimming
                // leaves at least one character.
                if (StringsKt.trim(String.valueOf(editText3 != null ? editText3.getText() : null)).toString().length() > 0) {
                    i3 = 0;
                }
                if (i3 == 0) {
                    // A missing or unknown comingFrom extra matches no case, leaves z false and
                    // just cancels the sheet without adding a tag.
                    String stringExtra = allTagsActivity.getIntent().getStringExtra("comingFrom");
                    if (stringExtra != null) {
                        switch (stringExtra) {
                            case "bloodPressure": {
                                Intrinsics.checkNotNull(editText3);
                                String obj2 = StringsKt.trim(editText3.getText().toString()).toString();
                                // Trimmed input is compared to each name with equals, so "Work"
                                // and "work" count as different tags; the loop keeps scanning
                                // after a match, which only sets i2 to 1 again.
                                for (BloodPressureTag bloodPressureTag : allTagsActivity.bloodPressureTags) {
                                    if (Intrinsics.areEqual(bloodPressureTag.name, obj2)) {
                                        i2 = 1;
                                    }
                                }
                                if (i2 == 1) {
                                    Toast.makeText(allTagsActivity, "Tag already exist", 0).show();
                                    z = true;
                                    break;
                                } else {
                                    BloodPressureTag bloodPressureTag2 = new BloodPressureTag(obj2, i);
                                    // The tag joins AppHelpers.positionTags before the save
                                    // coroutine is even launched, so readers of that list see it
                                    // at once.
                                    AppHelpers.positionTags.add(bloodPressureTag2);
                                    // The save runs on the background dispatcher in a new scope;
                                    // onClick does not wait for it, so the sheet is cancelled
                                    // right after launching.
                                    CoroutineLauncher.launch(CoroutineContexts.createScope(CoroutineDispatchers.background), (scope, completion) -> AddTagSheetSaveCoroutineKt.addTagSheetSaveCoroutine(allTagsActivity, bloodPressureTag2, completion));
                                    break;
                                }
                            }
                            // Same steps as the bloodPressure case, but duplicates are checked
                            // against weightBmiTags and the new ChipItem is appended to
                            // AppHelpers.mealTags.
                            case "weightBMI": {
                                Intrinsics.checkNotNull(editText3);
                                String obj3 = StringsKt.trim(editText3.getText().toString()).toString();
                                for (ChipItem chipItem : allTagsActivity.weightBmiTags) {
                                    if (Intrinsics.areEqual(chipItem.name, obj3)) {
                                        i2 = 1;
                                    }
                                }
                                if (i2 == 1) {
                                    Toast.makeText(allTagsActivity, "Tag already exist", 0).show();
                                    z = true;
                                    break;
                                } else {
                                    ChipItem chipItem2 = new ChipItem(obj3, i);
                                    AppHelpers.mealTags.add(chipItem2);
                                    CoroutineLauncher.launch(CoroutineContexts.createScope(CoroutineDispatchers.background), (scope, completion) -> AllTagsAddTagCoroutineKt.addTag(allTagsActivity, chipItem2, completion));
                                    break;
                                }
                            }
                            // Duplicates are checked against bloodSugarTags and the new
                            // BloodSugarChip is appended to AppHelpers.feelingTags before it is
                            // saved.
                            case "bloodSugar": {
                                Intrinsics.checkNotNull(editText3);
                                String obj4 = StringsKt.trim(editText3.getText().toString()).toString();
                                for (BloodSugarChip bloodSugarChip : allTagsActivity.bloodSugarTags) {
                                    if (Intrinsics.areEqual(bloodSugarChip.name, obj4)) {
                                        i2 = 1;
                                    }
                                }
                                if (i2 == 1) {
                                    Toast.makeText(allTagsActivity, "Tag already exist", 0).show();
                                    z = true;
                                    break;
                                } else {
                                    BloodSugarChip bloodSugarChip2 = new BloodSugarChip(obj4, i);
                                    AppHelpers.feelingTags.add(bloodSugarChip2);
                                    CoroutineLauncher.launch(CoroutineContexts.createScope(CoroutineDispatchers.background), (scope, completion) -> AddTagSheetInsertCoroutineKt.addTagSheetInsertCoroutine(allTagsActivity, bloodSugarChip2, completion));
                                    break;
                                }
                            }
                            // Names are read through getName() here, and the new TagModel is
                            // appended to AppHelpers.heartRatePositions.
                            case "heartRate": {
                                Intrinsics.checkNotNull(editText3);
                                String obj5 = StringsKt.trim(editText3.getText().toString()).toString();
                                for (TagModel tagModel : allTagsActivity.heartRateTags) {
                                    if (Intrinsics.areEqual(tagModel.getName(), obj5)) {
                                        i2 = 1;
                                    }
                                }
                                if (i2 == 1) {
                                    Toast.makeText(allTagsActivity, "Tag already exist", 0).show();
                                    z = true;
                                    break;
                                } else {
                                    TagModel tagModel2 = new TagModel(obj5, i);
                                    AppHelpers.heartRatePositions.add(tagModel2);
                                    CoroutineLauncher.launch(CoroutineContexts.createScope(CoroutineDispatchers.background), (scope, completion) -> AddTagSheetTagCoroutineKt.addTagSheetTagCoroutine(allTagsActivity, tagModel2, completion));
                                    break;
                                }
                            }
                            default:
                                break;
                        }
                    }
                    // A duplicate leaves the sheet open so the name can be edited; every other
                    // outcome of the switch closes it.
                    if (!z) {
                        bottomSheetDialog.cancel();
                        return;
                    }
                    return;
                }
                // Reached only for blank input; the sheet stays open.
                Toast.makeText(allTagsActivity, "This field can not be blank", 0).show();
                return;
        }
    }

    /**
     * The id comes last here, whereas DialogActionClickListener takes it first, so the argument
     * order differs between the two classes.
     */
    public AgeOrTagClickListener(Object obj, DialogHost obj2, BottomSheetDialog obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }
}
