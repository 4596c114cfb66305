/*
 * Handles clicks for rating and delete-confirmation dialogs, choosing the action from kind. Kind 0
 * acts on the rating dialog in MainActivity: it reads the rating bar, then sends the user to the
 * store page or to an email draft, or just closes the dialog or the activity. Kinds 1 and 2 start
 * a background delete of a blood sugar or weight entry from a fragment, then refresh the
 * fragment's adapter and show a toast. Kind 3 and every other value start a background delete
 * coroutine for a blood sugar or heart rate entry from its trends screen. The three object fields
 * are cast per kind, so each kind must be built with matching objects.
 */
package app.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dao.ChipItem;
import app.databinding.MainActivityBinding2;
import dispatch.CoroutineDispatchers;
import app.health.ui.BloodSugarFragment;
import app.health.ui.DeleteBsItemCoroutineKt;
import app.health.ui.DeleteItemCoroutineKt;
import app.health.ui.WeightBMIFragment;
import app.heartrate.history.DeleteHeartRateEntryCoroutine;
import app.heartrate.history.HeartRateEntry;
import launch.CoroutineLauncher;
import app.records.BloodSugarChip;
import com.willy.ratingbar.BaseRatingBar;
import checks.NullChecks;
import scope.CoroutineContexts;
import app.bloodsugar.history.BloodSugarEntry;
import app.bloodsugar.history.DeleteDialogCoroutine;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Typed as KeyEvent.Callback because both views such as Button and dialogs implement it, so
     * one field holds the button of kind 0 and the dialogs of the other kinds.
     */
    public final KeyEvent.Callback third;

    /**
     * Unlike ChipClickListener, kind comes last here, after the three objects.
     */
    public DialogClickListener(Object first, Object second, KeyEvent.Callback third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                BaseRatingBar ratingBar = (BaseRatingBar) this.first;
                MainActivity activity = (MainActivity) this.second;
                Button btnOkPdf = (Button) this.third;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                NullChecks.checkParam(ratingBar, "$ratingBar");
                NullChecks.checkParam(activity, "this$0");
                NullChecks.checkParam(btnOkPdf, "$btnOkPdf");
                float currentRating = ratingBar.getRating();
                // Ratings above 3.0 go to the store; 3.0 itself is not above it, so a rating of
                // exactly three stars takes the feedback-email branch below.
                if ((double) currentRating > 3.0) {
                    // isOutside is written before leaving the app and RattingSubmitted after the
                    // intent is started, both in the default shared preferences with apply, which
                    // commits the change in the background.
                    SharedPreferences outsidePrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                    NullChecks.checkValue(outsidePrefs, "getDefaultSharedPreferences(appContext)");
                    outsidePrefs.edit().putBoolean("isOutside", true).apply();

                    try {
                        // The running app's package name forms the id in both the market and the
                        // https URI, so either way the page shown is this app's own listing.
                        Uri marketUri = Uri.parse("market://details?id=" + activity.getPackageName());
                        activity.startActivity(new Intent("android.intent.action.VIEW", marketUri));
                    } catch (ActivityNotFoundException e) {
                        // No store app installed: open the store page in the browser
                        Uri webUri = Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString());
                        activity.startActivity(new Intent("android.intent.action.VIEW", webUri));
                    }

                    SharedPreferences submittedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                    NullChecks.checkValue(submittedPrefs, "getDefaultSharedPreferences(appContext)");
                    submittedPrefs.edit().putBoolean("RattingSubmitted", true).apply();
                    Dialog ratingDialog = activity.ratingDialog;
                    if (ratingDialog != null) {
                        ratingDialog.dismiss();
                    }

                    // binding must be set by now: a null value ends in an exception here, after
                    // the preference writes and the dialog dismiss have already happened.
                    MainActivityBinding2 binding = activity.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding.rateUs.setVisibility(8);
                } else {
                    float rating = ratingBar.getRating();
                    // Ratings above zero and at most 3.0 open a mailto draft to the feedback
                    // address with a fixed subject, then record the rating as submitted just as
                    // the store branch does.
                    if ((double) rating > 0.0) {
                        SharedPreferences outsidePrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                        NullChecks.checkValue(outsidePrefs, "getDefaultSharedPreferences(appContext)");
                        outsidePrefs.edit().putBoolean("isOutside", true).apply();
                        Intent mailIntent = new Intent("android.intent.action.SENDTO");
                        mailIntent.setData(Uri.parse("mailto:"));
                        String[] recipients = new String[]{"feedback@app.example"};
                        mailIntent.putExtra("android.intent.extra.EMAIL", recipients);
                        mailIntent.putExtra("android.intent.extra.SUBJECT", "Feedback for Blood Pressure");
                        activity.startActivity(mailIntent);
                        SharedPreferences submittedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                        NullChecks.checkValue(submittedPrefs, "getDefaultSharedPreferences(appContext)");
                        submittedPrefs.edit().putBoolean("RattingSubmitted", true).apply();
                        Dialog ratingDialog = activity.ratingDialog;
                        if (ratingDialog != null) {
                            ratingDialog.dismiss();
                        }

                        MainActivityBinding2 binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }

                        binding.rateUs.setVisibility(8);
                    } else {
                        // A zero rating means no stars were chosen, and the button text decides
                        // the outcome. If it matches the not-now string, the dialog is cancelled
                        // and the activity stays; any other text dismisses the dialog and finishes
                        // MainActivity. After RatingResetRunnable sets the bar to zero, a click
                        // without a new choice lands here.
                        CharSequence buttonText = btnOkPdf.getText();
                        String notNowText = activity.getString(R.string.notnowstring);
                        if (NullChecks.areSame(buttonText.toString(), notNowText)) {
                            Dialog ratingDialog = activity.ratingDialog;
                            if (ratingDialog != null) {
                                ratingDialog.cancel();
                            }
                        } else {
                            Dialog ratingDialog = activity.ratingDialog;
                            if (ratingDialog != null) {
                                ratingDialog.dismiss();
                            }

                            activity.finish();
                        }
                    }
                }
                return;
            }
            case 1: {
                BloodSugarFragment fragment = (BloodSugarFragment) this.first;
                BloodSugarChip bSugarModel = (BloodSugarChip) this.second;
                Dialog dialog = (Dialog) this.third;
                int defaultIndex = BloodSugarFragment.DEFAULT_INDEX;
                NullChecks.checkParam(fragment, "this$0");
                NullChecks.checkParam(bSugarModel, "$bSugarModel");
                NullChecks.checkParam(dialog, "$dialog");
                // The delete work is handed to a coroutine on a scope built from the background
                // dispatcher, with the fragment, chip model and dialog captured for it and the
                // completion passed through.
                CoroutineLauncher.launch(CoroutineContexts.scopeOf(CoroutineDispatchers.background), (scope, completion) -> DeleteBsItemCoroutineKt.deleteBsItemCoroutine(fragment, bSugarModel, dialog, completion));
                // The adapter refresh and the toast run in this click handler right after the
                // launch call returns.
                fragment.adapter.refresh();
                Toast.makeText(fragment.requireContext(), "delete item successfully", 0).show();
                return;
            }
            case 2: {
                WeightBMIFragment fragment = (WeightBMIFragment) this.first;
                ChipItem weightModel = (ChipItem) this.second;
                Dialog dialog = (Dialog) this.third;
                int defaultValue = WeightBMIFragment.defaultValue;
                NullChecks.checkParam(fragment, "this$0");
                NullChecks.checkParam(weightModel, "$weightModel");
                NullChecks.checkParam(dialog, "$dialog");
                // Same flow as kind 1, but for a weight chip and the weight fragment's own delete
                // coroutine.
                CoroutineLauncher.launch(CoroutineContexts.scopeOf(CoroutineDispatchers.background), (scope, completion) -> DeleteItemCoroutineKt.deleteItemCoroutine(fragment, weightModel, dialog, completion));
                fragment.adapter.refresh();
                Toast.makeText(fragment.requireContext(), "delete item successfully", 0).show();
                return;
            }
            case 3: {
                BloodSugarTrendsActivity activity = (BloodSugarTrendsActivity) this.first;
                BloodSugarEntry item = (BloodSugarEntry) this.second;
                BottomSheetDialog dialog = (BottomSheetDialog) this.third;
                int initialValue = BloodSugarTrendsActivity.INITIAL_VALUE;
                NullChecks.checkParam(activity, "this$0");
                NullChecks.checkParam(item, "$item");
                NullChecks.checkParam(dialog, "$dialog");
                // Kind 3 does no refresh or toast here; the coroutine object receives the
                // activity, the entry and the bottom sheet, with null as its last constructor
                // argument.
                CoroutineLauncher.launch(CoroutineContexts.scopeOf(CoroutineDispatchers.background), new DeleteDialogCoroutine(activity, item, dialog, null));
                return;
            }
            // Catches kind 4 and any other value not listed, treating the objects as a heart rate
            // trends screen, its entry and a bottom sheet.
            default: {
                HeartRateTrendsActivity activity = (HeartRateTrendsActivity) this.first;
                HeartRateEntry item = (HeartRateEntry) this.second;
                BottomSheetDialog dialog = (BottomSheetDialog) this.third;
                int zeroIndex = HeartRateTrendsActivity.ZERO_INDEX;
                NullChecks.checkParam(activity, "this$0");
                NullChecks.checkParam(item, "$item");
                NullChecks.checkParam(dialog, "$dialog");
                CoroutineLauncher.launch(CoroutineContexts.scopeOf(CoroutineDispatchers.background), new DeleteHeartRateEntryCoroutine(activity, item, dialog, null));
                return;
            }
        }
    }
}
