/*
 * Removes a TagModel through deleteTagRecord on the activity's DAO, then confirms the removal with
 * a toast.
 */
package app.bp.callbacks

import app.heartrate.history.TagModel
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun deleteTagSheetRemoveCoroutine(
    activity: AllTagsActivity,
    tagRecord: TagModel
) {
    val dao = activity.mainViewModel
        .repository.dao
    val record = tagRecord
    dao.deleteTagRecord(record)

    // The toast runs in its own main-dispatcher scope, so this function does not wait for it. The
    // toast is shown only if deleteTagRecord completed without throwing.
    CoroutineScope(
        Dispatchers.Main
    ).launch {
        deleteTagSheetRemoveToastCoroutine(activity)
    }
    return Unit
}
