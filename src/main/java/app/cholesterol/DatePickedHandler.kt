/*
 * Handles a picked date for AnalyazeCholesterolActivity. It replaces the activity's calendar with
 * a new Calendar set to the picked day, copies in the hour, minute, second and AM/PM that
 * singleDayPicker currently shows, and sets the result back as the picker's default date. When the
 * activity is editing an existing record, it also copies the activity's timeMillis and
 * selectedTime into that record.
 */
package app.cholesterol

import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.AnalyazeCholesterolActivity
import kotlin.jvm.internal.Lambda
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatePickedHandler(private val activity: AnalyazeCholesterolActivity) : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(p1: Long) {
        val format: DateFormat = SimpleDateFormat("dd/MMM/yyyy")
        SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
        val foundTs = Calendar.getInstance()
        // Reads the picker's date before it is overwritten below, so the old time of day can be
        // carried over.
        val pickedTime = this.activity.binding.singleDayPicker.date.time
        foundTs.time = Date(pickedTime)
        this.activity.calendar = Calendar.getInstance()
        // The new day must be set before the time fields. For example, a p1 at midnight plus a
        // picker time of 3:20:45 PM gives that day at 3:20:45 PM; milliseconds are not copied and
        // stay as p1 had them.
        this.activity.calendar!!.timeInMillis = p1
        // keep the time of day from the picker, take the day from the selected date
        this.activity.calendar!!.set(10, foundTs.get(10))
        this.activity.calendar!!.set(12, foundTs.get(12))
        this.activity.calendar!!.set(13, foundTs.get(13))
        // HOUR is on a 12-hour clock, so AM_PM has to be copied too, or afternoon times would fall
        // back to the morning.
        this.activity.calendar!!.set(9, foundTs.get(9))
        this.activity.calendar!!.get(5)
        this.activity.calendar!!.get(2)
        this.activity.calendar!!.get(1)
        this.activity.calendar!!.get(5)
        this.activity.binding.singleDayPicker.setDefaultDate(this.activity.calendar!!.time)
        format.format(Date(p1))
        // timeMillis must be non-null while editing, or the !! throws.
        if (this.activity.isEditingExisting) {
            this.activity.cholesterolRecord.date = this.activity.timeMillis!!
            this.activity.cholesterolRecord.time = this.activity.selectedTime.toString()
        }
    }
}
