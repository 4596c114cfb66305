package app.heartrate.history

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HeartRateTrendsActivity.deleteDialogCoroutine(
    databaseItem: HRTable,
    sheet1: BottomSheetDialog
) {
        mainViewModel.repository.dao.deleteEntry(
            databaseItem
        )
        // The delete runs on the caller's dispatcher first; view changes must wait for it and
        // happen on the main thread.
        withContext(Dispatchers.Main) {
            binding.footer.visibility = View.GONE
            adapter.notifyDataSetChanged()
            sheet1.cancel()
        }

}
