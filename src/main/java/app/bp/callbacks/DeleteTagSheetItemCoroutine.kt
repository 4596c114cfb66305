/*
 * Deletes a BloodSugarChip through deleteTagItem on the activity's DAO, then reports the deletion
 * with a toast.
 */
package app.bp.callbacks

import app.records.BloodSugarChip
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun deleteTagSheetItemCoroutine(
    activity: AllTagsActivity,
    tagItem: BloodSugarChip
) {
    val dao = activity.mainViewModel
        .repository.dao
    val item = tagItem
    dao.deleteTagItem(item)

    // This is a separate launch on the main dispatcher, so the function returns before the toast
    // appears, and a failed delete skips the toast.
    CoroutineScope(
        Dispatchers.Main
    ).launch {
        deleteTagSheetItemToastCoroutine(activity)
    }
    return Unit
}
