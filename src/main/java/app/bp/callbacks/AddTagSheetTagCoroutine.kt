/*
 * Stores a TagModel through insertTagRecord on the DAO behind the activity's mainViewModel
 * repository, and suspends until that call completes.
 */
package app.bp.callbacks

import app.heartrate.history.TagModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity

suspend fun addTagSheetTagCoroutine(
    activity: AllTagsActivity,
    tagRecord: TagModel
) {
    val dao = activity.mainViewModel
        .repository.dao
    val record = tagRecord
    dao.insertTagRecord(record)
    return Unit
}
