package app.cholesterol

import android.app.Activity
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import pritadex.bloodpressuretracker.bloodpressuremonitor.R

/**
 * Dialogs of the cholesterol lists.
 */
object DialogBoxes {
    object NotificationDialogBox {
        /**
         * Asks in the delete sheet whether the reading of [date] with [totalCholesterol] should go;
         * [onDelete] runs only when the delete button is tapped, and either button closes the sheet.
         */
        fun deleteDialog(activity: Activity, date: Long, totalCholesterol: Int, onDelete: () -> Unit) {
            val bottomSheet = BottomSheetDialog(activity)
            val view = activity.layoutInflater.inflate(R.layout.delete_bottom_sheet, null)
            val cancelButton: LinearLayout = view.findViewById<LinearLayout>(R.id.cancelItemButton)!!
            val deleteButton: LinearLayout = view.findViewById<LinearLayout>(R.id.deleteItemButton)!!
            bottomSheet.setCancelable(true)
            bottomSheet.setContentView(view)
            bottomSheet.show()
            cancelButton.setOnClickListener { bottomSheet.dismiss() }
            deleteButton.setOnClickListener {
                onDelete()
                bottomSheet.dismiss()
            }
        }
    }
}
