/*
 * Shows a cancelable bottom sheet for deleting one weight BMI record. The cancel row dismisses the
 * sheet. The delete row's click is handled by a BmiSaveClickListener built from the activity, the
 * record and the dialog.
 */
package app.bmi.ui

import android.view.View
import android.widget.LinearLayout
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.WeightBMITrendActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Lambda

class ShowDeleteSheetLambda(
    private val activity:WeightBMITrendActivity
): Lambda<Unit>(1), (WeightBMITable) -> Unit {

    override fun invoke( bmiModel:WeightBMITable) {
        val deleteBottomSheetDialog = BottomSheetDialog(activity)
        val deleteSheetView: View =
            activity.layoutInflater.inflate(R.layout.delete_bottom_sheet, null)
        // The !! throws NullPointerException at once if the inflated layout lacks either row id.
        val deleteButton = deleteSheetView.findViewById<LinearLayout>(R.id.deleteItemButton)!!
        val cancelButton = deleteSheetView.findViewById<LinearLayout>(R.id.cancelItemButton)!!
        deleteBottomSheetDialog.setCancelable(true)
        deleteBottomSheetDialog.setContentView(deleteSheetView)
        deleteBottomSheetDialog.show()
        // Attaching listeners after show() still works, because taps arrive later on the main
        // thread.
        cancelButton.setOnClickListener {
            deleteBottomSheetDialog.dismiss()
        }

        deleteButton.setOnClickListener(
            BmiSaveClickListener(
                activity,
                bmiModel,
                deleteBottomSheetDialog,
            )
        )
    }

}
