/*
 * Deletes a heart rate entry through the view model's DAO in the calling coroutine's context. It
 * then switches to the main thread to hide the footer, refresh the adapter and close the delete
 * sheet. DeleteHeartRateEntryCoroutine wraps this call as a suspend lambda body.
 */
package app.heartrate.history

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HeartRateTrendsActivity.deleteDialogCoroutine(
    databaseItem: HeartRateEntry,
    sheet1: BottomSheetDialog
) {
        mainViewModel.repository.dao.deleteEntry(
            databaseItem
        )
        // View updates must run on the main thread, while the delete itself runs on whichever
        // dispatcher the caller launched on.
        withContext(Dispatchers.Main) {
            binding.footer.visibility = View.GONE
            adapter.notifyDataSetChanged()
            sheet1.cancel()
        }

}

/**
 * The coroutine body that DialogClickListener launches when the delete sheet of the heart rate
 * trends screen is confirmed.
 */
class DeleteHeartRateEntryCoroutine(
    private val activity: HeartRateTrendsActivity,
    private val item: HeartRateEntry,
    private val sheet: BottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.deleteDialogCoroutine(item, sheet)
    }
}
