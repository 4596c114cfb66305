/*
 * Validates the inches part of the height entry on AnalyzeWeightBMI after each edit. It parses the
 * text into lastInches and heightInches and marks hasChanges when the value differs from the saved
 * record. Values past the allowed maximum are clamped and a toast is shown, and the screen then
 * recomputes the BMI category. An empty field sets both values to -1.
 */
package app.bmi.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.AnalyzeWeightBMI

class HeightTextWatcher(val bmi: AnalyzeWeightBMI) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && editable.isNotEmpty()) {
            // toInt throws NumberFormatException on text that is not a plain integer.
            bmi.lastInches = editable.toString().toInt()
            if (bmi.savedRecord.inch != bmi.lastInches) bmi.hasChanges = true
            bmi.heightInches = bmi.lastInches
            // Inches are limited to 11, and to 2 when the height is 8 feet
            if (bmi.heightInches > 11) {
                if (bmi.heightFeet == 8) {
                    if (bmi.heightInches > 2) {
                        bmi.binding.heightInchesInput.setText("2")
                        bmi.heightInches = 2
                        bmi.lastInches = 2
                    }
                } else {
                    bmi.binding.heightInchesInput.setText("11")
                    bmi.heightInches = 11
                    bmi.lastInches = 11
                }

                // Writing the field runs afterTextChanged again, but with an in-range value, so
                // the nested call only updates and recomputes. For example, 15 at 5 feet becomes
                // 11, and 9 at 8 feet is caught by the else-if and becomes 2.
                bmi.binding.heightInchesInput.setText(bmi.heightInches.toString())
                bmi.binding.heightInchesInput.setSelection(bmi.binding.heightInchesInput.text!!.length)
                Toast.makeText(
                    bmi,
                    "Valid height(1'-8'2) is required to get your BMI correctly!",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (bmi.heightFeet == 8 && bmi.heightInches > 2) {
                Toast.makeText(
                    bmi,
                    "Valid height(1'-8'2) is required to get your BMI correctly!",
                    Toast.LENGTH_SHORT
                ).show()

                bmi.binding.heightInchesInput.setText("2")
                bmi.binding.heightInchesInput.setSelection(bmi.binding.heightInchesInput.text!!.length)
                bmi.heightInches = 2
                bmi.lastInches = 2
            }
            bmi.updateBmiCategory()
        } else {
            // An empty field leaves -1 in both values and skips the BMI category update.
            bmi.lastInches = -1
            bmi.heightInches = -1
        }
    }

}
