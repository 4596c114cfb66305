/*
 * Restores the fullscreen calendar theme on a shared MaterialDatePicker builder whenever a picker
 * is cancelled, so the next picker built from that builder opens with that style. The variant only
 * chooses a per-screen branch (0 blood pressure, 1 blood sugar, otherwise cholesterol); each
 * branch applies the same style to the same builder.
 */
package app.bloodpressure.history;

import android.content.DialogInterface;

import com.google.android.material.datepicker.MaterialDatePicker;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTrendsActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity;

/** Puts the date picker builder back on the fullscreen calendar style when the picker is cancelled. */
public final class FullscreenCalendarCancelListener implements DialogInterface.OnCancelListener {
    public final int variant;
    /**
     * Held by reference, so the theme change reaches whoever builds the next picker from this
     * builder; a picker that was already built is not restyled.
     */
    public final MaterialDatePicker.Builder builder;

    public FullscreenCalendarCancelListener(MaterialDatePicker.Builder builder, int variant) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Any variant value is accepted; values other than 0 and 1 fall through to the default
        // branch.
        switch (this.variant) {
            case 0:
                MaterialDatePicker.Builder pressureBuilder = this.builder;
                int defaultIndex = BloodPressureTrendsActivity.DEFAULT_INDEX;
                pressureBuilder.setTheme(R.style.Custom_MaterialCalendar_Fullscreen);
                return;
            case 1:
                MaterialDatePicker.Builder sugarBuilder = this.builder;
                int initialValue = BloodSugarTrendsActivity.INITIAL_VALUE;
                sugarBuilder.setTheme(R.style.Custom_MaterialCalendar_Fullscreen);
                return;
            default:
                MaterialDatePicker.Builder cholesterolBuilder = this.builder;
                int cholesterolIndex = CholesterolTrendsActivity.DEFAULT_INDEX;
                cholesterolBuilder.setTheme(R.style.Custom_MaterialCalendar_Fullscreen);
                return;
        }
    }
}
