package sugarhistory

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

/**
 * Negative button of the blood sugar history date-range picker: puts the builder back on the
 * fullscreen calendar style, as the trends screens do when their picker is cancelled.
 */
class DatePickerActionListener(
    private val builder: MaterialDatePicker.Builder<*>,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        builder.setTheme(R.style.Custom_MaterialCalendar_Fullscreen)
    }
}
