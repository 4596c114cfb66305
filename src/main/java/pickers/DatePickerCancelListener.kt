package pickers

import android.view.View

/**
 * Negative-button listener of the weight/BMI date-range pickers (kind 1 history, 2 trends). The
 * picker closes itself and the saved range stays, so a cancel changes nothing.
 */
class DatePickerCancelListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
