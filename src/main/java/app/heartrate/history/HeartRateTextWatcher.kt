/*
 * Watches the heart rate input of AnalyzeHeartRateActivity. After each edit it parses the text
 * into activity.heartRate, flags a change against the stored record, and sets the status label,
 * advice text and icon visibility for the value's band.
 */
package app.heartrate.history

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity

class HeartRateTextWatcher(val activity: AnalyzeHeartRateActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        var isEmpty: Boolean? = editable?.let { it.length > 0 }
        isEmpty!!
        if (isEmpty || editable.toString() != "") {
            try {
                // This check runs before the new value is assigned, so it compares the previous
                // heartRate with the record's hrValue.
                if (activity.heartRate != activity.heartRateRecord.hrValue) {
                    activity.selectedDate = true
                }
                // Text that is not an integer throws here and is ignored. heartRate then keeps its
                // last value, and that value picks the band below.
                activity.heartRate = editable.toString().toInt()
            } catch (ignored: Exception) {
            }
            val heartRate: Int = activity.heartRate
            // The bands are 0–59 Slow, 60–100 Normal and 101–220 Fast. Values from 221 up reach
            // the last branch, which does the same as Fast. Negative values match no branch and
            // leave the labels as they were. For example, 72 gives Normal with the arrow shown.
            if (heartRate >= 0 && heartRate < 60) {
                activity.binding.cancelText.setText("Slow")
                activity.binding.confirmText.setText(activity.getString(R.string.resting_heart1))
                activity.binding.confirmIcon.setVisibility(View.VISIBLE)
                activity.binding.arrowImage.setVisibility(View.INVISIBLE)
                activity.binding.iconImage.setVisibility(View.INVISIBLE)
            } else if (heartRate >= 60 && heartRate < 101) {
                activity.binding.cancelText.setText("Normal")
                activity.binding.confirmText.setText(activity.getString(R.string.resting_heart2))
                activity.binding.confirmIcon.setVisibility(View.INVISIBLE)
                activity.binding.arrowImage.setVisibility(View.VISIBLE)
                activity.binding.iconImage.setVisibility(View.INVISIBLE)
            } else if (heartRate >= 101 && heartRate < 221) {
                activity.binding.cancelText.setText("Fast")
                activity.binding.confirmText.setText(activity.getString(R.string.resting_heart3))
                activity.showHeartRateInput()
            } else if (heartRate >= 220) {
                activity.binding.cancelText.setText("Fast")
                activity.binding.confirmText.setText(activity.getString(R.string.resting_heart3))
                activity.showHeartRateInput()
            }
        }
    }

    override fun beforeTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {
    }

    override fun onTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {
    }
}
