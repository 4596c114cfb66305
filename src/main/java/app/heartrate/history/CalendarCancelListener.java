package app.heartrate.history;

import android.content.DialogInterface;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity;

/**
 * On cancel, writes the fullscreen calendar style resource into the builder's field b so later use
 * of the same builder carries it; nothing else is reset.
 */
public final class CalendarCancelListener implements DialogInterface.OnCancelListener {
    public final com.google.android.material.datepicker.x_2.e_2 builder;

    public CalendarCancelListener(com.google.android.material.datepicker.x_2.e_2 builder) {
        this.builder = builder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        com.google.android.material.datepicker.x_2.e_2 this_apply = this.builder;
        int i = HeatRHistoryActivity.DEFAULT_SELECTION;
        oa.g_2.e(this_apply, "$builder");
        this_apply.b = R.style.Custom_MaterialCalendar_Fullscreen;
    }
}
