package scope

import app.bloodsugar.history.BloodSugarEntry
import app.cholesterol.CholesterolRecord
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Scopes for the screens' background jobs, and the shared slots that a trends screen fills with
 * the callback its list items call.
 */
object CoroutineContexts {
    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun of(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Set by CholesterolTrendsActivity, called with the record whose delete was tapped. */
    @JvmStatic var deleteSheetCallback: ((CholesterolRecord) -> Unit)? = null
    var onChipSelected: ((CholesterolRecord) -> Unit)?
        get() = deleteSheetCallback
        set(value) { deleteSheetCallback = value }

    /** Set by BloodSugarTrendsActivity while it is shown. */
    @JvmStatic var chartListener: ((BloodSugarEntry) -> Unit)? = null
}
