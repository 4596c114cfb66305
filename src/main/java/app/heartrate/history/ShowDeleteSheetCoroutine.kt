/*
 * Deletes the entries in the activity's selectedItems through the DAO. It then hides the selection
 * bar, updates the count and cancels the delete sheet on the main thread. The class wraps this
 * function as a suspend lambda.
 */
package app.heartrate.history

import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeatRHistoryActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showDeleteSheetCoroutine(activity: HeatRHistoryActivity, sheet: BottomSheetDialog) {
    activity.mainViewModel.repository
        .dao
        .deleteItems(activity.selectedItems)
    // The DAO call above runs in the caller's context. UI steps must run on Main, and withContext
    // suspends until they finish.
    withContext(Dispatchers.Main) {
        activity.hideSelectionBar()
        activity.setSelectedCount(activity.selectedItems.size)
        sheet.cancel()
    }
}

/**
 * The coroutine body that DialogActionClickListener launches when the delete sheet of the heart
 * rate history is confirmed.
 */
class ShowDeleteSheetCoroutine(
    private val activity: HeatRHistoryActivity,
    private val sheet: BottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        showDeleteSheetCoroutine(activity, sheet)
    }
}
