/*
 * Mirrors the weight field into the activity's weightValue. It marks unsaved changes when the
 * value differs from the saved record's weight in the current unit, then refreshes the BMI
 * category.
 */
package app.bmi.ui

import android.text.Editable
import android.text.TextWatcher
import prefs.PrefsHelper
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.AnalyzeWeightBMI

class WeightInputWatcher(val bmi: AnalyzeWeightBMI) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty() && s.toString() != "." &&  s.toString() != "," && s.toString() != "" ) {
            // A null parse returns at once, leaving weightValue unchanged.
            bmi.weightValue = PrefsHelper.parseDecimal(s) ?: return
           if (bmi.weightUnit == "kg") {
               if (bmi.savedRecord.weightKg != bmi.weightValue) {
                   bmi.hasChanges = true
               }
            } else {
               if (bmi.savedRecord.weightLb != bmi.weightValue) {
                   bmi.hasChanges = true
               }
            }
            bmi.updateBmiCategory()
        } else if (s != null && s.isNotEmpty()) {
            bmi.hasChanges = true

            bmi.updateBmiCategory()
        } else {
            // An empty field stores -1 and skips the refresh.
            bmi.weightValue = -1f
        }
    }
}
