/*
 * Works as a function value that, given a heart-rate entry, opens a bottom sheet asking whether to
 * delete it. The cancel row closes the sheet through DialogDismissClickListener. The delete row
 * passes the activity, the entry and the dialog to DialogClickListener, which can then act on the
 * entry and close the sheet.
 */
package app.heartrate.history

import android.widget.LinearLayout
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.heartrate.HeartRateTrendsActivity
import app.bloodpressure.history.DialogDismissClickListener
import app.clicks.DialogClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class DeleteSheetLambda(
    val activity: HeartRateTrendsActivity
) : (HRTable) -> Unit {
    override fun invoke(selectedItem: HRTable) {
        val dialog = BottomSheetDialog(activity)
        val view = activity.layoutInflater.inflate(R.layout.delete_bottom_sheet, null)
        // The !! throws if delete_bottom_sheet lacks either id.
        val cancelButton: LinearLayout = view.findViewById<LinearLayout>(R.id.cancelItemButton)!!
        val deleteButton: LinearLayout = view.findViewById<LinearLayout>(R.id.deleteItemButton)!!
        // Cancelable: a back press or a tap outside closes the sheet without any listener running.
        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()

        cancelButton.setOnClickListener(DialogDismissClickListener
            (
            dialog, 3
        ))

        deleteButton.setOnClickListener(
            DialogClickListener(
                activity,
                selectedItem,
                dialog,
                4
            )
        )

        return Unit
    }
}
