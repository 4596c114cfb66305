package sugarhistory

import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Positive button of the blood sugar history date-range picker: hands the chosen range on to
 * the function (DateRangeSelected), which stores it and reloads the list.
 */
class DateRangeSelectedListener(
    private val variant: Int,
    private val function: (Pair<Long, Long>) -> Unit
) : MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    override fun onPositiveButtonClick(selection: Pair<Long, Long>) {
        function(selection)
    }
}
