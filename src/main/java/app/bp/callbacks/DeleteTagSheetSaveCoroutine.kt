/*
 * Deletes a BloodPressureTag through deleteTag on the activity's DAO, then confirms the deletion
 * with a toast.
 */
package app.bp.callbacks

import app.dao.BloodPressureTag
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun deleteTagSheetSaveCoroutine(
    activity: AllTagsActivity,
    tag: BloodPressureTag
) {
    val dao = activity.mainViewModel
        .repository.dao
    val item = tag
    dao.deleteTag(item)

    // The toast is launched on the main dispatcher without waiting for it. It never runs when
    // deleteTag throws, because the launch comes after the delete.
    CoroutineScope(
        Dispatchers.Main
    ).launch {
        deleteTagSheetSaveToastCoroutine(activity)
    }
    return Unit
}
