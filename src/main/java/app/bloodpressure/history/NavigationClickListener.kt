/*
 * Switches screens on a click, keyed by the integer kind. Each branch casts target to the type it
 * expects and then does one of three things: it navigates and finishes, it only finishes, or it
 * raises the keyboard on the heart rate input. Kinds 0 to 6 each have their own branch, and any
 * other value goes to the heart rate history branch. If the target does not match its kind, the
 * cast throws ClassCastException at click time.
 */
package app.bloodpressure.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.AnalyzeBloodSugarActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarHistory
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.AnalyazeCholesterolActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.AnalyzeHeartRateActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity

/**
 * Both values are fixed at construction, and onClick reads them on each click.
 */
class NavigationClickListener(val kind: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val t = target as AnalyzeBloodPressureActivity
                t.navigateToHistory()
                t.finish()
            }
            1 -> {
                // The adapter's context is cast to Activity to be finished, so the adapter must be
                // built with an Activity context.
                val t = target as BloodPressureHistoryAdapter
                t.context.apply {
                    startActivity(Intent(t.context, BloodPressureTrendsActivity::class.java))
                    (t.context as Activity).finish()
                }
                // The toast uses the same context after finish has already been requested.
                Toast.makeText(t.context, "edit button", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val t = target as BloodSugarHistory
                t.startActivity(Intent(t, AnalyzeBloodSugarActivity::class.java))
                t.finish()
            }
            3 -> {
                val t = target as AnalyazeCholesterolActivity
                t.navigateBack()
                t.finish()
            }
            4 -> {
                val t = target as CholesterolHistoryActivity
                t.startActivity(Intent(t, AnalyazeCholesterolActivity::class.java))
                t.finish()
            }
            5 -> {
                val t = target as AnalyzeHeartRateActivity
                // The field gets focus first, because showSoftInput acts on the view that has
                // focus.
                t.binding.inputEdit.requestFocus()
                val imm = t.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT marks the request as implicit, not one the user explicitly asked
                // for.
                imm.showSoftInput(t.binding.inputEdit, InputMethodManager.SHOW_IMPLICIT)
            }
            6 -> {
                val t = target as HeartRateTrendsActivity
                // Only closes the screen; nothing new is started.
                t.finish()
            }
            else -> {
                val t = target as HeatRHistoryActivity
                t.startActivity(Intent(t, AnalyzeHeartRateActivity::class.java))
                t.finish()
            }
        }
    }


}
