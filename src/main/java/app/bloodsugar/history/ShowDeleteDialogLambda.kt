/*
 * Asks for confirmation before deleting a blood sugar entry by showing a bottom sheet built from
 * delete_bottom_sheet. The cancel button gets a DialogDismissClickListener, and the delete button
 * gets a DialogClickListener holding the activity, the entry and the sheet. Deletion is therefore
 * left to that listener.
 */
package app.bloodsugar.history

import android.widget.LinearLayout
import android.view.View
import app.bloodpressure.history.DialogDismissClickListener
import app.clicks.DialogClickListener
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodsugar.BloodSugarTrendsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ShowDeleteDialogLambda(
    val activity: BloodSugarTrendsActivity
) : (BloodSugarEntry) -> Unit {
    override fun invoke(item: BloodSugarEntry) {
        val deleteBottomSheetDialog: BottomSheetDialog
        val cancelItemButton: LinearLayout
        val deleteItemButton: LinearLayout
        // A new sheet is made on every call, so each tap gets its own dialog bound to its own
        // entry.
        deleteBottomSheetDialog = BottomSheetDialog(
            activity)
        val view: View = activity.layoutInflater
            .inflate(
                R.layout.delete_bottom_sheet,
                null
            )
        cancelItemButton =
            view.findViewById<LinearLayout>(
                R.id.cancelItemButton
            )!!
        deleteItemButton =
            view.findViewById<LinearLayout>(
                R.id.deleteItemButton
            )!!
        // Being cancelable, the sheet closes on a back press or an outside tap, and nothing is
        // deleted.
        deleteBottomSheetDialog.setCancelable(
            true
        )
        deleteBottomSheetDialog.setContentView(
            view
        )
        deleteBottomSheetDialog.show()
        cancelItemButton.setOnClickListener(
            DialogDismissClickListener(
                deleteBottomSheetDialog,
                1
            )
        )
        deleteItemButton.setOnClickListener(
            DialogClickListener(
                activity,
                item,
                deleteBottomSheetDialog,
                3
            )
        )
    }
}
