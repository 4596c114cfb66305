package pickers

import android.view.View

/**
 * Negative-button listener of the history date-range pickers; kind 1 is the cholesterol history.
 * The picker closes itself and the saved range stays, so a cancel changes nothing.
 */
class PickerCallback(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
