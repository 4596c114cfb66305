/*
 * Serves ten small click actions chosen by an id, each reading the single captured object f$0 as
 * its own type. Two close a trends screen, one dismisses a dialog, one opens the blood pressure
 * analysis screen, one saves and applies the chosen app language, and five hand a tapped item to a
 * callback held in a static Function1 field. Those callbacks are read on each click, so whichever
 * is set at tap time gets the item, and nothing happens while it is null.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.bloodsugar.history.BloodSugarEntry;
import app.bloodpressure.helpers.AppHelpers;
import app.heartrate.history.ClearCallbacks;
import app.heartrate.history.CustomChipAdapter;
import app.heartrate.history.TagModel;
import app.listeners.ViewBindings;
import app.bloodpressure.model.BloodPressureRecord;
import app.records.BloodSugarChip;
import app.ui.TagChipAdapter;
import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SelectLanguage;
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.fragments.SecondFragment;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.bmi.ui.WeightBmiEntry;

/**
 * Ten click handlers share this class, and each reads f$0 as a different type. Ids 0 to 9 have
 * their own branch. (The merged clear-text and password-toggle handlers of Material's text field
 * end icons, ids 10 and above, are library code that the app never creates, and are left out.)
 */
public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch; the switch has no default, so an id it does not list does nothing.
     */
    public final int $r8$classId;
    /**
     * The one captured object, whose type is fixed by the id: MainActivity for 0, SelectLanguage
     * for 1, SecondFragment for 2, and a tapped item for 3, 4, 6, 8 and 9.
     */
    public final Object f$0;

    @Override
    public final void onClick(View view) {
        // The id picks which of the merged click handlers runs.
        switch (this.$r8$classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.f$0;
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Dialog dialog = mainActivity.ratingDialog;
                // ratingDialog may be null, and then the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                SelectLanguage selectLanguage = (SelectLanguage) this.f$0;
                int i2 = SelectLanguage.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(selectLanguage, "this$0");
                // Position 0 stores an empty current_language; any other position stores the
                // chosen label, which must be non-null or checkNotNull throws
                // NullPointerException.
                if (selectLanguage.selectedPosition != 0) {
                    String str = selectLanguage.selectedLanguage;
                    Intrinsics.checkNotNull(str);
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(selectLanguage);
                    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(appContext)");
                    defaultSharedPreferences.edit().putString("current_language", str).apply();
                } else {
                    SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(selectLanguage);
                    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(appContext)");
                    defaultSharedPreferences2.edit().putString("current_language", "").apply();
                }
                SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(selectLanguage);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences3, "getDefaultSharedPreferences(appContext)");
                // The list position is stored under dl_language for every choice, including 0,
                // after current_language has been written.
                defaultSharedPreferences3.edit().putInt("dl_language", selectLanguage.selectedPosition).apply();
                String str2 = selectLanguage.selectedLanguage;
                // Labels are compared exactly, character for character, and the first match
                // decides the code; for example "German (Deutsch)" applies "de" and "English
                // (USA)" applies "en".
                if (Intrinsics.areEqual("Arabic (\u0627\u0644\u0639\u0631\u0628\u064a\u0629)", str2)) {
                    selectLanguage.applyLanguage("ar");
                    return;
                } else if (Intrinsics.areEqual("Bangla (\u09ac\u09be\u0982\u09b2\u09be)", str2)) {
                    selectLanguage.applyLanguage("bn");
                    return;
                } else if (Intrinsics.areEqual("Chinese (\u6c49\u8bed)", str2)) {
                    selectLanguage.applyLanguage("zh");
                    return;
                } else if (Intrinsics.areEqual("French (fran\u00e7aise)", str2)) {
                    selectLanguage.applyLanguage("fr");
                    return;
                } else if (Intrinsics.areEqual("German (Deutsch)", str2)) {
                    selectLanguage.applyLanguage("de");
                    return;
                } else if (Intrinsics.areEqual("Hindi (\u0939\u093f\u0902\u0926\u0940)", str2)) {
                    selectLanguage.applyLanguage("hi");
                    return;
                } else if (Intrinsics.areEqual("Indonesia (Indonesian)", str2)) {
                    selectLanguage.applyLanguage("in");
                    return;
                } else if (Intrinsics.areEqual("Italian (Italiano)", str2)) {
                    selectLanguage.applyLanguage("it");
                    return;
                } else if (Intrinsics.areEqual("Malaysian (Melayu)", str2)) {
                    selectLanguage.applyLanguage("ms");
                    return;
                } else if (Intrinsics.areEqual("Nederlands (Dutch)", str2)) {
                    selectLanguage.applyLanguage("nl");
                    return;
                } else if (Intrinsics.areEqual("Russian (\u0420\u0443\u0441\u0441\u043a\u0438\u0439)", str2)) {
                    selectLanguage.applyLanguage("ru");
                    return;
                } else if (Intrinsics.areEqual("Korean (\ud55c\uad6d\uc5b4)", str2)) {
                    selectLanguage.applyLanguage("ko");
                    return;
                } else if (Intrinsics.areEqual("Spanish (Espa\u00f1ol)", str2)) {
                    selectLanguage.applyLanguage("es");
                    return;
                } else if (Intrinsics.areEqual("Turkish (T\u00fcrk\u00e7e)", str2)) {
                    selectLanguage.applyLanguage("tr");
                    return;
                } else if (Intrinsics.areEqual("Ukrainian (\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430)", str2)) {
                    selectLanguage.applyLanguage("uk");
                    return;
                } else if (Intrinsics.areEqual("English (USA)", str2)) {
                    selectLanguage.applyLanguage("en");
                    return;
                } else if (Intrinsics.areEqual("Portuguese (Portugu\u00eas)", str2)) {
                    selectLanguage.applyLanguage("pt");
                    return;
                } else if (Intrinsics.areEqual("Thai (\u0e44\u0e17\u0e22)", str2)) {
                    selectLanguage.applyLanguage("th");
                    return;
                } else if (Intrinsics.areEqual("Japanese (\u65e5\u672c\u8a9e)", str2)) {
                    selectLanguage.applyLanguage("ja");
                    return;
                } else if (Intrinsics.areEqual("Vietnamese (Ti\u1ebfng Vi\u1ec7t)", str2)) {
                    selectLanguage.applyLanguage("vi");
                    return;
                } else {
                    // Reached when no label matches, for example when the label is null at
                    // position 0 or is not one of the strings above.
                    selectLanguage.applyLanguage("Default");
                    return;
                }
            case 2:
                SecondFragment secondFragment = (SecondFragment) this.f$0;
                Intrinsics.checkNotNullParameter(secondFragment, "this$0");
                // requireContext() throws IllegalStateException if the fragment is not attached,
                // so this click needs the fragment to be attached when it fires.
                secondFragment.requireContext().startActivity(new Intent(secondFragment.requireContext(), AnalyzeBloodPressureActivity.class));
                return;
            case 3:
                BloodSugarChip bloodSugarChip = (BloodSugarChip) this.f$0;
                int i4 = TagChipAdapter.TagChipViewHolder.viewType;
                Intrinsics.checkNotNullParameter(bloodSugarChip, "$chipModel");
                // onBloodSugarChipClick is a static field in ViewBindings read at tap time; the
                // chip is its only argument.
                Function1 function1 = ViewBindings.onBloodSugarChipClick;
                if (function1 != null) {
                    function1.invoke(bloodSugarChip);
                    return;
                }
                return;
            case 4:
                BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) this.f$0;
                Intrinsics.checkNotNullParameter(bloodPressureRecord, "$chipModel");
                // Same pattern as id 3, using AppHelpers.bloodPressureListener for a blood
                // pressure record.
                Function1 function12 = AppHelpers.bloodPressureListener;
                if (function12 != null) {
                    function12.invoke(bloodPressureRecord);
                    return;
                }
                return;
            case 5:
                BloodPressureTrendsActivity bloodPressureTrendsActivity = (BloodPressureTrendsActivity) this.f$0;
                int i5 = BloodPressureTrendsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bloodPressureTrendsActivity, "this$0");
                // Closing the trends screen returns to the activity below it on the back stack.
                bloodPressureTrendsActivity.finish();
                return;
            case 6:
                BloodSugarEntry bloodSugarEntry = (BloodSugarEntry) this.f$0;
                Intrinsics.checkNotNullParameter(bloodSugarEntry, "$chipModel");
                // Same pattern, using AppHelpers.bloodSugarListener for a blood sugar entry.
                Function1 function13 = AppHelpers.bloodSugarListener;
                if (function13 != null) {
                    function13.invoke(bloodSugarEntry);
                    return;
                }
                return;
            case 7:
                CholesterolTrendsActivity cholesterolTrendsActivity = (CholesterolTrendsActivity) this.f$0;
                int i6 = CholesterolTrendsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cholesterolTrendsActivity, "this$0");
                // Same as id 5, for the cholesterol trends screen.
                cholesterolTrendsActivity.finish();
                return;
            case 8:
                TagModel tagModel = (TagModel) this.f$0;
                int i7 = CustomChipAdapter.CustomChipViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(tagModel, "$chipModel");
                // Same pattern, using ViewBindings.onHeartRateChipClick for a heart rate tag.
                Function1 function14 = ViewBindings.onHeartRateChipClick;
                if (function14 != null) {
                    function14.invoke(tagModel);
                    return;
                }
                return;
            case 9:
                WeightBmiEntry weightBmiEntry = (WeightBmiEntry) this.f$0;
                Intrinsics.checkNotNullParameter(weightBmiEntry, "$chipModel");
                // Same pattern, using ClearCallbacks.onWeightEntryClick for a weight entry.
                Function1 function15 = ClearCallbacks.onWeightEntryClick;
                if (function15 != null) {
                    function15.invoke(weightBmiEntry);
                    return;
                }
                return;
        }
    }

    /**
     * The object is not checked here; each branch checks it against null through Intrinsics when
     * the click fires.
     */
    public MultiActionClickListener2(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
