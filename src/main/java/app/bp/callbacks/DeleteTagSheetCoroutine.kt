/*
 * Removes a ChipItem through the DAO behind the activity's view model, then reports the removal
 * with a toast.
 */
package app.bp.callbacks

import app.dao.ChipItem
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.AllTagsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun deleteTagSheetCoroutine(
    activity: AllTagsActivity,
    tagListItem: ChipItem
) {
    val dao = activity.mainViewModel
        .repository.dao
    val item = tagListItem
    dao.deleteChip(item)

    // The toast is launched on the main thread without waiting for it, and it is never reached if
    // deleteChip throws.
    CoroutineScope(
        Dispatchers.Main
    ).launch {
        deleteTagToastCoroutine(activity)
    }
    return Unit
}
