package sugarhistory

import android.content.DialogInterface

/**
 * Cancel listener of the blood sugar history date-range picker: the stored range and the list stay
 * as they are.
 */
class DatePickerCancelListener(private val variant: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
    }
}
