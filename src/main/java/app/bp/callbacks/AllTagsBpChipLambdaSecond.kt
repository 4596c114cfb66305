/*
 * Function object that passes each TagModel it receives straight to the activity's selectTag
 * overload for that type.
 */
package app.bp.callbacks

import app.heartrate.history.TagModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity

class AllTagsBpChipLambdaSecond(private val activity: AllTagsActivity) : (TagModel) -> Unit {
    override fun invoke(bpChipModel: TagModel) {
        activity.selectTag(bpChipModel)
    }
}
