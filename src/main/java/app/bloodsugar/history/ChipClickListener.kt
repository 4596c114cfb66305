/*
 * Opens the screen for one tapped history entry, choosing by mode how to read owner and payload.
 * For blood sugar and heart rate entries it starts the matching analyze activity with the entry
 * under selectedItem and closes the current one. For BMI entries it hands the entry to the
 * adapter's startEditActivity.
 */
package app.bloodsugar.history

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bmi.ui.BmiHistorySelectAdapter
import app.bmi.ui.WeightBmiEntry
import app.heartrate.history.HeartRateEntry
import app.heartrate.history.HistoryAdapter
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.AnalyzeBloodSugarActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity

// mode 0: blood sugar history item, 1: heart rate history item, otherwise: BMI history item.
internal class ChipClickListener(
    val owner: RecyclerView.Adapter<*>,
    val payload: Parcelable,
    val mode: Int
) : View.OnClickListener {
    /**
     * owner and payload must match mode, or the casts throw ClassCastException; for example, mode
     * 1 needs a HistoryAdapter and a HeartRateEntry.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val adapter = owner as BloodSugarHistoryAdapter
                val item = payload as BloodSugarEntry
                // When the adapter has no context, the tap does nothing; finish runs after
                // startActivity, so the trends screen is closed behind the new one.
                adapter.context?.let { ctx ->
                    val intent = Intent(ctx, AnalyzeBloodSugarActivity::class.java)
                    intent.putExtra("From", "UserComingFromTrendAdpater")
                    intent.putExtra("selectedItem", item)
                    val activity = ctx as Activity
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            1 -> {
                val adapter = owner as HistoryAdapter
                val item = payload as HeartRateEntry
                val intent = Intent(adapter.context, AnalyzeHeartRateActivity::class.java)
                intent.putExtra("From", "UserComingFromTrendAdpater")
                intent.putExtra("selectedItem", item)
                (adapter.context as Activity).startActivity(intent)
                (adapter.context as Activity).finish()
            }
            else -> {
                val adapter = owner as BmiHistorySelectAdapter
                val item = payload as WeightBmiEntry
                adapter.startEditActivity(item)
            }
        }
    }
}
