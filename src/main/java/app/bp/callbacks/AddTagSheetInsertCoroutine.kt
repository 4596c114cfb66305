/*
 * Hands a BloodSugarChip to insertTagItem on the DAO behind the activity's mainViewModel
 * repository, and suspends until that call returns, with no toast after it.
 */
package app.bp.callbacks

import app.records.BloodSugarChip
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity

suspend fun addTagSheetInsertCoroutine(
    activity: AllTagsActivity,
    tagItem: BloodSugarChip
) {
    val dao = activity.mainViewModel
        .repository.dao
    val item = tagItem
    dao.insertTagItem(item)
    return Unit
}
