package app.heartrate.history

import app.bmi.ui.WeightBmiEntry

/**
 * Callbacks that the trends screens set in onCreate and clear in onDestroy, so that list rows
 * can reach the screen showing them.
 */
object ClearCallbacks {
    /** Heart-rate trends: asks to delete the reading of a row. */
    @JvmField
    var listener: ((HRTable) -> Unit)? = null

    /** Weight/BMI trends: shows the selection bar. */
    @JvmField
    var selectionListener: (() -> Unit)? = null

    /** Weight/BMI: a weight entry was tapped. */
    @JvmField
    var onWeightEntryClick: ((WeightBmiEntry) -> Unit)? = null
}
