package listeners

import android.content.Intent
import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.AnalyzeWeightBMI
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity

/**
 * Opens the add screen from a trends screen and leaves the trends screen. kind 6 is heart rate;
 * any other kind is weight/BMI.
 */
class ActivityClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            6 -> {
                val t = target as HeartRateTrendsActivity
                t.startActivity(Intent(t, AnalyzeHeartRateActivity::class.java))
                t.finish()
            }
            else -> {
                val t = target as WeightBMITrendActivity
                t.startActivity(Intent(t, AnalyzeWeightBMI::class.java))
                t.finish()
            }
        }
    }
}
