/*
 * Function object that passes each BloodSugarChip it receives straight to the activity's selectTag
 * overload for that type, with nothing else.
 */
package app.bp.callbacks

import app.records.BloodSugarChip
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity

class AllTagsSugarChipLambda(private val activity: AllTagsActivity) : (BloodSugarChip) -> Unit {
    override fun invoke(bsSugarChip: BloodSugarChip) {
        activity.selectTag(bsSugarChip)
    }
}
