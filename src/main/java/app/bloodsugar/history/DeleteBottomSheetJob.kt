/*
 * Deletes the selected blood sugar entries through the DAO, then on the main thread leaves
 * selection mode, refreshes the selected count and closes the bottom sheet.
 */
package app.bloodsugar.history

import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarHistory
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO delete runs on the caller's dispatcher; the UI steps switch to Main because views may be
 * touched only there.
 */
suspend fun  deleteSelectedEntries(history: BloodSugarHistory,bottomSheetDialog: BottomSheetDialog,) {


    history. mainViewModel.repository.dao.deleteEntries(history.selectedItems)

    withContext(Dispatchers.Main) {

        history.exitSelectionMode()
        // The count is read after exitSelectionMode, so it reflects whatever that call left in
        // selectedItems.
        val numberOfItems = history.selectedItems.size
        history.showSelectedCount(numberOfItems)
        bottomSheetDialog.cancel()
    }

}

/**
 * The coroutine body that DialogActionClickListener launches when the delete sheet of the blood
 * sugar history is confirmed.
 */
class DeleteBottomSheetJob(
    private val history: BloodSugarHistory,
    private val bottomSheetDialog: BottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used; all the work is in deleteSelectedEntries.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        deleteSelectedEntries(history, bottomSheetDialog)
    }
}
