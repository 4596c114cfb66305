/*
 * Text watcher that turns each new numeric entry into a whole number of inches on the activity.
 * The inches are then bounded against the feet field: the cap is 11 below 8 ft and 2 at 8 ft or
 * more. At 8 ft or more, the feet field is also rewritten to 8.
 */
package app.bp.callbacks

import android.text.Editable
import android.text.TextWatcher
import prefs.PrefsHelper
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SettingActivity

class SettingInchWatcher(private val activity: SettingActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Empty text, non-numeric text, and values equal to the stored inchValue are skipped.
        // Decimals truncate, so 4.7 is stored as 4.
        if (s != null && s.length > 0 && s.toString().toFloatOrNull() != null && activity.inchValue != s.toString().toFloat().toInt()) {
            activity.inchValue = s.toString().toFloat().toInt()
            // Example: with 12 in and 8 ft, inches become 2; with 5 ft, they become 11. From 3 to 11
            // in with 8 ft or more, inches drop to 2 and feet reset to 8.
            when {
                activity.inchValue > 11 -> {
                    if (PrefsHelper.readFloat(activity.binding.inFeet).toInt() >= 8) {
                        activity.binding.inInch.setText("2")
                    } else {
                        activity.binding.inInch.setText("11")
                    }
                }
                else -> {
                    if (PrefsHelper.readFloat(activity.binding.inFeet).toInt() >= 8) {
                        if (activity.inchValue > 2) {
                            activity.binding.inInch.setText("2")
                        }
                        // This runs for any inches up to 11 once feet are 8 or more, including 0
                        // to 2 and negative values. For example, 9 ft 1 in becomes 8 ft 1 in.
                        activity.binding.inFeet.setText("8")
                    }
                }
            }
        }
    }
}
