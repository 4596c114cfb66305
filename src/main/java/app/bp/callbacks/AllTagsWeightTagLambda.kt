/*
 * Function object that passes each ChipItem it receives straight to the activity's selectTag
 * overload for that type.
 */
package app.bp.callbacks

import app.dao.ChipItem
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity

class AllTagsWeightTagLambda(private val activity: AllTagsActivity) : (ChipItem) -> Unit {
    override fun invoke(weightTag: ChipItem) {
        activity.selectTag(weightTag)
    }
}
