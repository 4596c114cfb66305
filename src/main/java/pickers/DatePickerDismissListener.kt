package pickers

import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Positive-button listener of the weight/BMI date-range pickers (kind 1 history, 2 trends): hands
 * the picked range to the screen's range callback.
 */
class DatePickerDismissListener(
    val kind: Int,
    val callback: (Pair<Long, Long>) -> Unit
) : MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    override fun onPositiveButtonClick(selection: Pair<Long, Long>) {
        callback(selection)
    }
}
