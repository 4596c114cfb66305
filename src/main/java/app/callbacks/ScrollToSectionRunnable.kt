package app.callbacks

import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.AnalyazeCholesterolActivity

/**
 * Posted after a cholesterol reading is saved; kind 1 leaves the add screen for the history list.
 */
class ScrollToSectionRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            else -> (target as AnalyazeCholesterolActivity).navigateBack()
        }
    }
}
