/*
 * Called with a record to show a cancellable bottom sheet asking to delete it. The sheet's layout
 * must contain cancelItemButton and deleteItemButton, or the `!!` throws. Cancel hands the sheet
 * to DialogDismissClickListener2, and delete hands the activity, the record and the sheet to
 * ItemActionClickListener. Each of these also gets an integer code. A new sheet and view are built
 * on every call, so earlier sheets share no state with it.
 */
package app.cholesterol

import android.widget.LinearLayout
import app.bloodpressure.history.DialogDismissClickListener2
import app.bloodpressure.history.ItemActionClickListener
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolTrendsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Lambda

internal class DeleteSheetLambda(private val activity: CholesterolTrendsActivity) :
    Lambda<Unit>(1), (CholesterolRecord) -> Unit {
    override fun invoke(p1: CholesterolRecord) {
        var item = p1
        var m = activity
        run {
            var requestCode = CholesterolTrendsActivity.DEFAULT_INDEX
            var bottomSheet = BottomSheetDialog(m)
            var view = m.getLayoutInflater()
                .inflate(pritadex.bloodpressuretracker.bloodpressuremonitor.R.layout.delete_bottom_sheet, null)
            var cancelItemButton =
                view.findViewById<LinearLayout>(pritadex.bloodpressuretracker.bloodpressuremonitor.R.id.cancelItemButton)!!
            var deleteItemButton =
                view.findViewById<LinearLayout>(pritadex.bloodpressuretracker.bloodpressuremonitor.R.id.deleteItemButton)!!
            bottomSheet.setCancelable(true)
            bottomSheet.setContentView(view)
            bottomSheet.show()
            cancelItemButton.setOnClickListener(DialogDismissClickListener2(bottomSheet,2))
            // The listeners are attached after show(), which is called on the main thread, so they
            // are in place before any click is handled.
            deleteItemButton.setOnClickListener(ItemActionClickListener(m, item, bottomSheet,1))
        }
    }
}
