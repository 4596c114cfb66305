/*
 * Deletes one BMI record through the activity's view model repository DAO. Once the delete
 * returns, it hides emptyLayout, refreshes the trend adapter and cancels the bottom sheet on the
 * main thread.
 */
package app.bmi.ui

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteDialogCoroutine(
    bmiTrends: WeightBMITrendActivity,
    record: BmiRecord,
    bottomSheetDialog: BottomSheetDialog
) {
    // This call runs on whatever dispatcher the caller launched with; only the view steps below
    // are moved.
    bmiTrends

        .mainViewModel
        .repository
        .dao
        .delete(record)

    // View and dialog calls must run on the main thread, and they start only after the delete has
    // finished.
    withContext(Dispatchers.Main) {

        bmiTrends.binding.emptyLayout.visibility = View.GONE

        bmiTrends.bmiTrendsAdapter.notifyDataSetChanged()
        bottomSheetDialog.cancel()
    }
}

/**
 * The delete above as a coroutine block that BmiSaveClickListener creates with a trailing null and
 * launches.
 */
class DeleteDialogCoroutine(
    private val bmiTrends: WeightBMITrendActivity,
    private val record: BmiRecord,
    private val bottomSheetDialog: BottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoking the object just runs the top-level function with the
     * stored values.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) =
        deleteDialogCoroutine(bmiTrends, record, bottomSheetDialog)
}
