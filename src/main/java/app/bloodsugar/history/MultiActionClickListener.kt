package app.bloodsugar.history

import android.view.View
import scope.CoroutineContexts

/**
 * Delete button of a row in the blood sugar trends list: hands the entry to the trends screen's
 * delete hook (ShowDeleteDialogLambda), set while that screen is alive.
 */
class MultiActionClickListener(private val variant: Int, private val entry: BloodSugarEntry) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        CoroutineContexts.chartListener?.invoke(entry)
    }
}
