package pickers

import android.content.DialogInterface
import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialDatePicker
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

/**
 * Cancel listener of the weight/BMI date-range pickers (kind 1 history, 2 trends): like the other
 * screens' cancel listeners it gives the shared builder the full-screen calendar style; the saved
 * range stays.
 */
class DatePickerPositiveListener(
    val builder: MaterialDatePicker.Builder<Pair<Long, Long>>,
    val kind: Int
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        builder.setTheme(R.style.Custom_MaterialCalendar_Fullscreen)
    }
}
