/*
 * Handles one click with one of six actions, chosen by the integer kind, and casts target to the
 * type that action needs. Most branches start another screen from the target activity and then
 * finish it, so the current screen leaves the back stack. Kind 1 only finishes the screen, and
 * kind 3 passes a cholesterol record to a shared callback. Kind and target must match, because
 * each cast throws ClassCastException on a mismatch.
 */
package app.bloodpressure.history

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.AnalyzeWeightBMI
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.BMIHistoryActivity
import app.bloodsugar.history.BloodSugarHistoryAdapter
import app.cholesterol.CholesterolRecord
import scope.CoroutineContexts

/**
 * Both values are fixed at construction, so a given listener does the same thing on every click.
 */
class ButtonClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val t = target as BloodPressureHistoryActivity
                t.startActivity(Intent(t, AnalyzeBloodPressureActivity::class.java))
                t.finish()
            }
            1 -> {
                val t = target as BloodSugarTrendsActivity
                t.finish()
            }
            2 -> {
                val t = target as BloodSugarHistoryAdapter
                // The adapter's context both starts the screen and is cast to Activity to be
                // finished, so the adapter must hold an Activity context.
                t.context.apply {
                    startActivity(Intent(t.context, BloodPressureTrendsActivity::class.java))
                    (t.context as Activity).finish()

                }
                Toast.makeText(t.context, "edit button", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val t = target as CholesterolRecord
                // If no callback is registered, the click does nothing.
                CoroutineContexts.onChipSelected?.let {
                    it(t)
                }
            }
            4 -> {
                val t = target as AnalyzeHeartRateActivity
                t.openHistoryScreen()
                t.finish()
            }
            else -> {
                // Any kind not matched above lands here, for example 5 or -1.
                val t = target as BMIHistoryActivity
                t.startActivity(Intent(t, AnalyzeWeightBMI::class.java))
                t.finish()
            }
        }
    }
}
