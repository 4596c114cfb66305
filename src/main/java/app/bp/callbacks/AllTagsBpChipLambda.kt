/*
 * Function object that passes each BloodPressureTag it receives straight to the activity's
 * selectTag method, doing nothing else.
 */
package app.bp.callbacks

import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import app.dao.BloodPressureTag

class AllTagsBpChipLambda(private val activity: AllTagsActivity) : (BloodPressureTag) -> Unit {
    override fun invoke(bpChipModel: BloodPressureTag) {
        activity.selectTag(bpChipModel)
    }
}
