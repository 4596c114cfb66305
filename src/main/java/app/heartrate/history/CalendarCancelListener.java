/*
 * When a Material date picker dialog is cancelled, sets the fullscreen custom calendar theme on
 * the builder this listener was created with.
 */
package app.heartrate.history;

import android.content.DialogInterface;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity;

public final class CalendarCancelListener implements DialogInterface.OnCancelListener {
    public final com.google.android.material.datepicker.MaterialDatePicker.Builder builder;

    public CalendarCancelListener(com.google.android.material.datepicker.MaterialDatePicker.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        com.google.android.material.datepicker.MaterialDatePicker.Builder this_apply = this.builder;
        int i = HeatRHistoryActivity.DEFAULT_SELECTION;
        // A builder's theme applies to pickers it builds afterwards, so this affects the next
        // picker built from it, not the dialog just cancelled.
        this_apply.setTheme(R.style.Custom_MaterialCalendar_Fullscreen);
    }
}
