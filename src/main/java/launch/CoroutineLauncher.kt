package launch

import app.bloodpressure.model.BloodPressureRecord
import app.dao.BloodPressureTag
import app.dao.ChipItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the screens' suspend jobs (Java callers hand in the suspend block as an object), and holds
 * the shared delete callbacks that a screen sets and its list items call.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Set by BloodPressureTrendsActivity, called with the record whose delete was tapped. */
    @JvmStatic var callback: ((BloodPressureRecord) -> Unit)? = null
    var bloodPressureChipListener: ((BloodPressureRecord) -> Unit)?
        get() = callback
        set(value) { callback = value }

    /** Set by the blood pressure tags screens, called with the tag whose delete was tapped. */
    @JvmStatic var showBpDeleteDialog: ((BloodPressureTag) -> Unit)? = null

    /** Set by the weight tags fragment, called with the tag whose delete was tapped. */
    @JvmStatic var showDeleteDialog: ((ChipItem) -> Unit)? = null
}
