/*
 * Passes a BloodPressureTag to insertTag on the DAO behind the activity's mainViewModel
 * repository, and suspends until that call returns.
 */
package app.bp.callbacks

import app.dao.BloodPressureTag
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity

suspend fun addTagSheetSaveCoroutine(
    activity: AllTagsActivity,
    tag: BloodPressureTag
) {
    val dao = activity.mainViewModel
        .repository.dao
    val item = tag
    dao.insertTag(item)
    return Unit
}
