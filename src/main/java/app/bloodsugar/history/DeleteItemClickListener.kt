package app.bloodsugar.history

import android.view.View
import app.bloodpressure.helpers.AppHelpers
import app.bmi.ui.WeightBmiEntry
import app.heartrate.history.ClearCallbacks
import app.heartrate.history.HRTable

/**
 * Delete icon of a list row: hands the row's item to the delete callback of the screen showing
 * it. kind 1 is a heart-rate trends row; any other kind a BMI history row.
 */
class DeleteItemClickListener(val kind: Int, val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> ClearCallbacks.listener?.invoke(item as HRTable)
            else -> AppHelpers.weightBmiListener?.invoke(item as WeightBmiEntry)
        }
    }
}
