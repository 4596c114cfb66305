package app.bp.callbacks

import android.text.Editable
import android.text.TextWatcher
import prefs.PrefsHelper
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SettingActivity

class SettingDiastolicWatcher(private val activity: SettingActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Acts only when the whole-number value changes, so this watcher's own setText calls do
        // not loop.
        if (s != null && s.length > 0 && s.toString().toFloatOrNull() != null && activity.weightUnitIndex != s.toString().toFloat().toInt()) {
            activity.weightUnitIndex = s.toString().toFloat().toInt()
            // Example: with diastolic 12 and systolic 8, diastolic becomes 2; with systolic 5, it
            // becomes 11. From 3 to 11 with systolic at 8 or more, diastolic drops to 2 and
            // systolic resets to 8.
            when {
                activity.weightUnitIndex > 11 -> {
                    if (PrefsHelper.readFloat(activity.binding.inFeet).toInt() >= 8) {
                        activity.binding.diastolicEdit.setText("2")
                    } else {
                        activity.binding.diastolicEdit.setText("11")
                    }
                }
                else -> {
                    if (PrefsHelper.readFloat(activity.binding.inFeet).toInt() >= 8) {
                        if (activity.weightUnitIndex > 2) {
                            activity.binding.diastolicEdit.setText("2")
                        }
                        activity.binding.systolicEdit.setText("8")
                    }
                }
            }
        }
    }
}
