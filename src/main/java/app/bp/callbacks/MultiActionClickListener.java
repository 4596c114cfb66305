package app.bp.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.bloodpressure.helpers.AppHelpers;
import app.cholesterol.CholesterolRecord;
import app.dao.BloodPressureTag;
import app.dao.ChipItem;
import app.databinding.LanguageListBinding;
import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SelectLanguage;
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.fragments.SecondFragment;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.AnalyzeBloodSugarActivity;
import functions.l_2;

/**
 * host must match kind: 0 SelectLanguage, 1 Dialog, 2 SecondFragment, 3 BloodPressureTag, 4
 * ChipItem, 5 AnalyzeBloodSugarActivity, otherwise CholesterolRecord. A mismatch throws
 * ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public MultiActionClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                SelectLanguage activity = (SelectLanguage) host;
                // finish() only marks the activity to close, so the calls below still run on it.
                activity.finish();
                LanguageListBinding binding = activity.binding;
                binding.loadingView.playAnimation();
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                preferences.edit().putBoolean("isFirstTimeAppOpen", true).apply();
                Intent intent = (new Intent(activity, MainActivity.class)).setAction("InfoIntent");
                // 268468224 is FLAG_ACTIVITY_NEW_TASK (268435456) plus FLAG_ACTIVITY_CLEAR_TASK
                // (32768). MainActivity starts in a fresh task that replaces the back stack.
                activity.startActivity(intent.addFlags(268468224));
                return;
            case 1:
                Dialog dialog = (Dialog) host;
                dialog.cancel();
                return;
            case 2:
                SecondFragment fragment = (SecondFragment) host;
                BottomSheetDialog sheet = new BottomSheetDialog(fragment.requireContext());
                // Reuse the fragment's cached layout inflater, creating it on first use.
                LayoutInflater inflater = fragment.getLayoutInflater();

                // With a null parent, the layout root's XML layout params are not applied.
                View sheetView = inflater.inflate(R.layout.blood_pressure_types_layout, null);
                sheet.setCancelable(true);
                sheet.setContentView(sheetView);
                sheet.show();
                return;
            case 3:
                BloodPressureTag tag = (BloodPressureTag) host;
                l_2 tagListener = a8.a_2.E;
                // The static listener may be unset. Then the click does nothing.
                if (tagListener != null) {
                    tagListener.d(tag);
                }
                return;
            case 4:
                ChipItem chipItem = (ChipItem) host;
                l_2 chipListener = a8.a_2.F;
                if (chipListener != null) {
                    chipListener.d(chipItem);
                }
                return;
            case 5:
                AnalyzeBloodSugarActivity sugarActivity = (AnalyzeBloodSugarActivity) host;
                // navigateBack runs before finish.
                sugarActivity.navigateBack();
                sugarActivity.finish();
                return;
            default:
                CholesterolRecord record = (CholesterolRecord) host;
                l_2 recordListener = AppHelpers.chipClickListener;
                // With no chipClickListener registered, the record click is ignored.
                if (recordListener != null) {
                    recordListener.d(record);
                }
        }
    }
}
