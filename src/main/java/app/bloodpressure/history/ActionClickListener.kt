/*
 * Routes a tap on a history row to the handler for its kind, chosen by index. Index 0 passes a
 * blood pressure record to a listener on CoroutineLauncher. Index 1 passes a heart rate entry to a
 * listener on AppHelpers. Any other index opens the trends screen from the given BMI adapter's
 * context and finishes the current screen.
 */
package app.bloodpressure.history

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.bmi.ui.BmiHistoryAdapter
import launch.CoroutineLauncher
import app.bloodpressure.helpers.AppHelpers
import app.bloodpressure.model.BloodPressureRecord
import app.heartrate.history.HeartRateEntry
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity

class ActionClickListener(val index: Int, val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast in each branch must match index, because a mismatched item throws
        // ClassCastException when the row is tapped.
        when (index) {
            0 -> {
                val empItem = item as BloodPressureRecord
                CoroutineLauncher.bloodPressureChipListener?.invoke(empItem)
            }

            1 -> {
                val empItem = item as HeartRateEntry
                AppHelpers.heartRateListener?.invoke(empItem)
            }

            else -> {
                (item as BmiHistoryAdapter).apply {
                    context.apply {
                        this.startActivity(
                            Intent(
                                this,
                                BloodPressureTrendsActivity::class.java
                            )
                        )
                    }
                    context.apply {
                        (this as Activity).finish()
                    }
                    Toast.makeText(context, "edit button", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
