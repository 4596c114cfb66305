/*
 * Text watcher that, on any non-empty text, parses the text as an integer into the activity's
 * lastFocusId and sets keyboardVisible to true.
 */
package app.bp.callbacks

import android.text.Editable
import android.text.TextWatcher
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SettingActivity

class SettingTextWatcher(private val activity: SettingActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Both conditions are true exactly when the text is non-empty, and text that is not an
        // integer makes toInt throw.
        if (s!!.length > 0 || s.toString() != "") {
            activity.lastFocusId = s.toString().toInt()

            activity.keyboardVisible = true
        }
    }
}
