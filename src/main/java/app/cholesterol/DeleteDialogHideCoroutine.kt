/*
 * Runs after a record is deleted. It hides the stats panel, tells the adapter its data changed so
 * the list redraws, and cancels the bottom sheet.
 */
package app.cholesterol

import android.view.View
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

fun hideDeleteDialog(
    activity: CholesterolTrendsActivity,
    bottomSheet: BottomSheetDialog
) {
    activity.binding.statsLayout.visibility = View.GONE
    activity.adapter.notifyDataSetChanged()
    bottomSheet.cancel()
}
