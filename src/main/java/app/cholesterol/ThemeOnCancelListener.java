/*
 * When a date picker dialog is cancelled, resets the shared picker builder's theme to the
 * fullscreen calendar style, so the next picker built from that builder uses it.
 */
package app.cholesterol;

import android.content.DialogInterface;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class ThemeOnCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Held by reference, so the theme change lands on the caller's builder rather than a copy.
     */
    public final MaterialDatePicker.Builder builder;

    public final int kind;

    public ThemeOnCancelListener(MaterialDatePicker.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // kind 0 and every other value apply the same fullscreen style to the builder, and the
        // dialog argument is never read.
        switch (kind) {
            case 0:
                MaterialDatePicker.Builder calendarBuilder = builder;
                int historyDefault = CholesterolHistoryActivity.DEFAULT_VALUE;
                calendarBuilder.setTheme(R.style.Custom_MaterialCalendar_Fullscreen);
                return;
            default:
                MaterialDatePicker.Builder trendsBuilder = builder;
                int zeroIndex = HeartRateTrendsActivity.ZERO_INDEX;
                trendsBuilder.setTheme(R.style.Custom_MaterialCalendar_Fullscreen);
                return;
        }
    }
}
