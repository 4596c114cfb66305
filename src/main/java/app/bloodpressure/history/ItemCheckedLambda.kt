/*
 * Called with a tag position and a checked state; it stores that state on the tag and marks the
 * screen as changed.
 */
package app.bloodpressure.history

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.AnalyzeBloodPressureActivity
import kotlin.jvm.internal.Lambda

class ItemCheckedLambda(val activity: AnalyzeBloodPressureActivity) : Lambda<Unit>(arity = 2),
    Function2<Int, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Boolean) {
        // p1 must be a valid index into tagList, or this throws.
        activity.tagList[p1].isSelected = p2
        activity.hasChanges = true;
    }
}
