/*
 * Tracks the feet part of a feet-and-inches height entry. It keeps feet between 1 and 8 and caps
 * inches at 2 when feet is 8, matching the 1'-8'2 range the toast names. Each edit updates
 * heightFeet and lastFeet, marks unsaved changes when feet differs from the saved record, and
 * refreshes the BMI category. Clearing the field sets both values to -1.
 */
package app.bmi.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.AnalyzeWeightBMI

class HeightInputWatcher(val bmi: AnalyzeWeightBMI) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty()) {
            // toInt() throws NumberFormatException for text that is not a whole number, so the
            // field text must hold digits only.
            bmi.lastFeet = s.toString().toInt()
            // The change check compares the typed value before any clamping below.
            if (bmi.savedRecord.feet != bmi.lastFeet) {
                bmi.hasChanges = true
            }
            bmi.heightFeet = s.toString().toInt()
            if (bmi.heightFeet == 0) {
                // setText calls this watcher again with "1", which then takes the normal path;
                // moving the selection keeps the cursor at the end.
                bmi.binding.feetInput.setText("1")
                bmi.heightFeet = 1
                bmi.lastFeet = 1
                bmi.binding.feetInput.setSelection(bmi.binding.feetInput.text.length)
                Toast.makeText(
                    bmi,
                    "Valid height(1'-8'2) is required to get your BMI correctly!",
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (bmi.heightFeet >= 8) {
                // Exactly 8 stays as typed; 9 or more is rewritten to 8 with a toast, so 12
                // becomes 8.
                if (bmi.heightFeet > 8) {
                    Toast.makeText(
                        bmi,
                        "Valid height(1'-8'2) is required to get your BMI correctly!",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    bmi.binding.feetInput.setText("8")
                }
                bmi.heightFeet = 8
                bmi.lastFeet = 8
                // At 8 feet, inches above 2 are cut to 2, so 8'5 becomes 8'2 and both inch fields
                // follow.
                if (bmi.heightInches > 2) {
                    bmi.heightInches = 2
                    bmi.lastInches = 2
                    bmi.binding.heightInchesInput.setText(bmi.heightInches.toString())
                }

                bmi.binding.feetInput.setSelection(bmi.binding.feetInput.text.length)

            }

            bmi.updateBmiCategory()
        } else {
            bmi.lastFeet = -1
            bmi.heightFeet = -1
        }

    }
}
