/*
 * Shows a bottom sheet that asks the user to confirm deleting one blood pressure record on the
 * trends screen. The cancel button closes the sheet. The delete button runs deleteItemCoroutine on
 * the IO dispatcher, which removes the record and then closes the sheet on the main thread.
 */
package app.bloodpressure.history

import android.widget.LinearLayout
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureTrendsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.bloodpressure.model.BloodPressureRecord
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowDeleteSheetLambda(val activity: BloodPressureTrendsActivity) : Lambda<Unit>(arity = 1),
    Function1<BloodPressureRecord, Unit> {
    override fun invoke(item: BloodPressureRecord) {
        activity.apply {
            BottomSheetDialog(this).run {
                // The view is inflated with a null parent, so the sheet's content view supplies
                // the layout parameters.
                val view = activity.layoutInflater.inflate(R.layout.delete_bottom_sheet, null)
                // Both buttons must exist in the layout, or !! throws.
                val button1: LinearLayout = view.findViewById<LinearLayout>(R.id.cancelItemButton)!!
                val button2: LinearLayout = view.findViewById<LinearLayout>(R.id.deleteItemButton)!!
                setCancelable(true)
                setContentView(view)
                show()
                button1.setOnClickListener { cancel() }
                button2.setOnClickListener {
                    // this@run is the dialog, passed so the coroutine can cancel it once the
                    // delete finishes. Each tap creates a new scope, so tapping twice starts two
                    // deletes.
                    CoroutineScope(Dispatchers.IO).launch { deleteItemCoroutine(activity, item, this@run) }
                }
            }
        }
    }
}
