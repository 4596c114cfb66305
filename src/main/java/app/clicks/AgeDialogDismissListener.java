/*
 * When the age dialog closes, saves the typed age under the "age" key of the default shared
 * preferences, or 40 when the field is empty, and then replaces a stored gender of "No" with
 * "Male". The binding arrives through a Ref.ObjectRef, so the listener reads whatever binding the
 * holder's element points to when the dialog closes, not when the listener was built.
 */
package app.clicks;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.databinding.AgeDialogLayoutBinding;
import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import prefs.PrefsHelper;

public final class AgeDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Holder of the dialog's AgeDialogLayoutBinding; element is cast to that type on every read.
     */
    public final Ref.ObjectRef f$0;
    public final MainActivity f$1;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Ref.ObjectRef ageDialogBinding = this.f$0;
        MainActivity mainActivity = this.f$1;
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(ageDialogBinding, "$bindind");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        boolean z = false;
        // z2 and z both hold only for a non-empty field, so the two tests agree: "35" sets both,
        // "" sets neither and leads to the 40 branch.
        boolean z2 = ((AgeDialogLayoutBinding) ageDialogBinding.element).putData.getText().length() > 0;
        if (z2 && !((AgeDialogLayoutBinding) ageDialogBinding.element).putData.getText().toString().equals("")) {
            z = true;
        }
        // An empty field stores the default age 40.
        if (z2 && z) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivity);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(appContext)");
            // No range check is made here; the 2 to 150 bounds are enforced only by the confirm
            // click in AgeOrTagClickListener before it dismisses.
            defaultSharedPreferences.edit().putInt("age", (int) PrefsHelper.readNumber(((AgeDialogLayoutBinding) ageDialogBinding.element).putData)).apply();
        } else {
            SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(mainActivity);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(appContext)");
            defaultSharedPreferences2.edit().putInt("age", 40).apply();
        }
        SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(mainActivity);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences3, "getDefaultSharedPreferences(appContext)");
        // getString falls back to "", so a missing gender key stays unset; only the exact value
        // "No" is rewritten, and "Other" saved by DialogActionClickListener is kept.
        if (Intrinsics.areEqual(defaultSharedPreferences3.getString("gender", ""), "No")) {
            SharedPreferences defaultSharedPreferences4 = PreferenceManager.getDefaultSharedPreferences(mainActivity);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences4, "getDefaultSharedPreferences(appContext)");
            defaultSharedPreferences4.edit().putString("gender", "Male").apply();
        }
    }

    /**
     * Both arguments are stored as given; onDismiss checks each against null through Intrinsics
     * every time it runs and throws if either is null.
     */
    public AgeDialogDismissListener(Ref.ObjectRef ageDialogBinding, MainActivity mainActivity) {
        this.f$0 = ageDialogBinding;
        this.f$1 = mainActivity;
    }
}
