/*
 * Keeps the activity's heightCm in step with the height field. Each edit parses the decimal, lets
 * AnalyzeWeightBMI clamp it, flags unsaved changes when it differs from the saved record's height,
 * and refreshes the BMI category.
 */
package app.bmi.ui

import android.text.Editable
import android.text.TextWatcher
import prefs.PrefsHelper
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.AnalyzeWeightBMI

class BmiInputWatcher( val bmi: AnalyzeWeightBMI) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty() && s.toString() != "." &&  s.toString() != "," && s.toString() != "" ) {
            // A null parse returns at once and leaves heightCm and the category untouched.
            bmi.heightCm = PrefsHelper.parseDecimal(s) ?: return

            AnalyzeWeightBMI.fixHeightInput(bmi)
            if (bmi.savedRecord.height != bmi.heightCm) {
                bmi.hasChanges = true

            }
            bmi.updateBmiCategory()
        } else if (s != null && s.isNotEmpty()) {

            // A lone "." or "," lands here, so the previous heightCm is compared, clamped and
            // reused.
            if (bmi.savedRecord.height != bmi.heightCm) {
                bmi.hasChanges = true

            }
            AnalyzeWeightBMI.fixHeightInput(bmi)
            bmi.updateBmiCategory()
        } else {
            // An empty field stores -1 and skips the category refresh.
            bmi.heightCm = -1f
        }
    }
}
