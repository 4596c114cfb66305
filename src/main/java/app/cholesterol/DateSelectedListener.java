/*
 * Receives date changes from a wheel-style date-and-time picker and writes them into the screen
 * that owns it: kind 0 treats the owner as the cholesterol analysis screen, any other kind as the
 * weight/BMI screen. For either screen it raises that screen's change flag when the picked date
 * differs from the one already stored. It then records the date as millis through
 * AppHelpers.dateToMillis and as a display time string.
 */
package app.cholesterol;

import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.AnalyazeCholesterolActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.AnalyzeWeightBMI;

import app.bloodpressure.helpers.AppHelpers;

import app.bloodpressure.model.BloodPressureRecord;

import app.bp.callbacks.BaseActivity;

import logging.Logger;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateSelectedListener implements SingleDateAndTimePicker.OnDateChangedListener {
    public final int kind;

    public final BaseActivity owner;

    public DateSelectedListener(BaseActivity analyazeChole, int kind) {
        this.kind = kind;
        owner = analyazeChole;
    }

    @Override
    public final void onDateChanged(String displayed, Date date) {
        switch (kind) {
            case 0:
                // The cast must match kind: constructing with kind 0 and a non-cholesterol owner
                // fails here with a ClassCastException.
                AnalyazeCholesterolActivity analyazeCholesterolActivity =
                        (AnalyazeCholesterolActivity) owner;

                int defaultValue = AnalyazeCholesterolActivity.DEFAULT_VALUE;

                // areEqual is null-safe, so a null stored date counts as a change. The flag is
                // only set here, never cleared.
                if (!Intrinsics.areEqual(analyazeCholesterolActivity.lastDate, date)) {

                    analyazeCholesterolActivity.isEditSheetNeeded = true;
                }
                Function1<? super BloodPressureRecord, Unit> listener = AppHelpers.bloodPressureListener;

                analyazeCholesterolActivity.timeMillis = AppHelpers.dateToMillis(date);
                // h:mm a gives an unpadded hour, e.g. 9:05 PM, while the BMI branch's hh:mm a
                // gives 09:05 PM.
                analyazeCholesterolActivity.selectedTime = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(date);
                Logger.INSTANCE.log("displayed date is " + analyazeCholesterolActivity.selectedTime + ' ');
                return;
            default:
                AnalyzeWeightBMI analyzeWeightBMI = (AnalyzeWeightBMI) owner;

                int defaultIndex = AnalyzeWeightBMI.DEFAULT_INDEX;

                if (!Intrinsics.areEqual(analyzeWeightBMI.date, date)) {

                    analyzeWeightBMI.hasChanges = true;
                }
                Function1<? super BloodPressureRecord, Unit> bmiListener = AppHelpers.bloodPressureListener;

                analyzeWeightBMI.dateMillis = AppHelpers.dateToMillis(date);
                analyzeWeightBMI.dateAdded = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
                date.getTime();
                return;
        }
    }
}
