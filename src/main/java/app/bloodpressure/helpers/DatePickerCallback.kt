/*
 * Handles the confirmed choice of a MaterialDatePicker set up by AppHelpers.showDatePicker. It
 * gets the picked day as UTC midnight milliseconds, rebuilds that day in local time with
 * pickerDate's time of day, and pushes the result into the optional time picker. When updateEntry
 * is true, it changes one of five entry types in place through its date or timestamp field and its
 * time text.
 */
package app.bloodpressure.helpers

import android.os.Parcelable
import app.bloodsugar.history.BloodSugarEntry
import app.bmi.ui.WeightBmiEntry
import app.cholesterol.CholesterolRecord
import app.heartrate.history.HeartRateEntry
import app.bloodpressure.model.BloodPressureRecord
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

// Keeps the time of day of the picker date on the selected day and, when
// updating, moves the selected entry to the given date and time text.
class DatePickerCallback(
    private val pickerDate: Date,
    private val picker: SingleDateAndTimePicker?,
    private val listEntry: Parcelable,
    private val updateEntry: Boolean,
    private val builder: MaterialDatePicker.Builder<Long>,
    private val fixedTimeMillis: Long,
    private val dateTxt: String
) : (Long) -> Unit {

    override fun invoke(selectDate: Long) {
        val calPreviousData = Calendar.getInstance()
        calPreviousData.time = Date(pickerDate.time)

        // Reading the year, month and day in UTC recovers the day the user picked, whatever the
        // device's offset is.
        val utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcCal.timeInMillis = selectDate
        val cal = Calendar.getInstance()
        // Clearing first zeroes every field, milliseconds included, so only the fields set below
        // carry over.
        cal.clear()
        cal.set(utcCal.get(Calendar.YEAR), utcCal.get(Calendar.MONTH), utcCal.get(Calendar.DAY_OF_MONTH))

        // HOUR is the 12-hour field, so AM_PM is copied as well: a pickerDate at 3:45:10 PM gives
        // the chosen day at 15:45:10 local time.
        cal.set(Calendar.HOUR, calPreviousData.get(Calendar.HOUR))
        cal.set(Calendar.MINUTE, calPreviousData.get(Calendar.MINUTE))
        cal.set(Calendar.SECOND, calPreviousData.get(Calendar.SECOND))
        cal.set(Calendar.AM_PM, calPreviousData.get(Calendar.AM_PM))

        picker?.selectDate(cal)

        val listener = AppHelpers.bloodPressureListener
        // Each branch changes only a matching type with updateEntry true; any other Parcelable is
        // left as it was.
        if (listEntry is BloodPressureRecord) {
            if (updateEntry == true) {
                // Sets the builder's selection to the entry's previous date before that date is
                // replaced.
                builder.setSelection((listEntry).date)
                // The entry takes fixedTimeMillis and dateTxt as passed in; the day built above
                // only goes to the time picker.
                listEntry.date = fixedTimeMillis
                listEntry.time = dateTxt
            }
        } else if (listEntry is HeartRateEntry) {
            if (updateEntry == true) {
                builder.setSelection((listEntry).date)
                listEntry.date = fixedTimeMillis
                listEntry.time = dateTxt
            }
        } else if (listEntry is CholesterolRecord) {
            if (updateEntry == true) {
                builder.setSelection((listEntry).date)
                listEntry.date = fixedTimeMillis
                listEntry.time = dateTxt
            }
        } else if (listEntry is BloodSugarEntry) {
            if (updateEntry == true) {
                builder.setSelection((listEntry).timestamp)
                listEntry.timestamp = fixedTimeMillis
                listEntry.time = dateTxt
            }
        } else if (listEntry is WeightBmiEntry) {
            if (updateEntry == true) {
                builder.setSelection((listEntry).date)
                listEntry.date = fixedTimeMillis
                listEntry.time = dateTxt
            }
        }
    }
}
