/*
 * Text watcher that turns each new numeric entry into a whole number of feet on the activity. A
 * zero is rewritten to 5 and anything from 8 upward to 8, and at 8 the inch field is trimmed.
 */
package app.bp.callbacks

import android.text.Editable
import android.text.TextWatcher
import prefs.PrefsHelper
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SettingActivity

class SettingFeetWatcher(private val activity: SettingActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Empty text, non-numeric text, and values equal to the stored feetValue are skipped.
        // Decimals truncate, so 5.9 is stored as 5, and negative values pass through the when
        // unchanged.
        if (s != null && s.length > 0 && s.toString().toFloatOrNull() != null && activity.feetValue != s.toString().toFloat().toInt()) {
            activity.feetValue = s.toString().toFloat().toInt()
            // A value of 0 becomes 5, and 8 or more clamps to 8. At 8, inches are capped at 2.
            when (activity.feetValue) {
                0 -> activity.binding.inFeet.setText("5")
                in 8..Int.MAX_VALUE -> {
                    activity.binding.inFeet.setText("8")
                    // readFloat reads the inch field, so with 8 ft and 5 in the inches become 2,
                    // which holds the height at 8 ft 2 in at most.
                    if (PrefsHelper.readFloat(activity.binding.inInch).toInt() > 2) {
                        activity.binding.inInch.setText("2")
                    }
                }
            }
        }
    }
}
