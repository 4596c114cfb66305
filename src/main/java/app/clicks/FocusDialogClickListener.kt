/*
 * One click listener serves three screens, chosen by the action code given at construction. Code 0
 * focuses the age dialog's input and asks for the soft keyboard, 1 runs the blood pressure history
 * delete sheet, and any other value launches the cholesterol delete-sheet lambda. The target and
 * extra values are cast for each action, so a mismatched pair throws ClassCastException on click.
 */
package app.clicks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.bloodpressure.history.DeleteSheetCoroutine
import app.cholesterol.DeleteSheetSuspendLambda
import app.databinding.AgeDialogLayoutBinding
import kotlin.jvm.internal.Ref
import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.bloodpressure.BloodPressureHistoryActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.cholesterol.CholesterolHistoryActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FocusDialogClickListener(
    val action: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { // Focus the age field and show the keyboard
                // The binding is read through the Ref holder at click time, so the holder must
                // already contain the binding when the user clicks.
                val bindingRef = target as Ref.ObjectRef<*>
                val mainActivity = extra as MainActivity
                (bindingRef.element as AgeDialogLayoutBinding).putData.requestFocus()
                val imm =
                    mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT is only a soft request, and the system may decline to show the
                // keyboard.
                imm.showSoftInput(
                    (bindingRef.element as AgeDialogLayoutBinding).putData,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }

            1 -> { // BloodPressureHistoryActivity
                val activity = target as BloodPressureHistoryActivity
                val bottomSheetDialog = extra as BottomSheetDialog
                // The delete work runs on the IO dispatcher, off the main thread, in a new scope
                // that has no parent job.
                CoroutineScope(Dispatchers.IO).launch {
                    DeleteSheetCoroutine(activity, bottomSheetDialog).run()
                }
            }

            else -> { // CholesterolHistoryActivity
                val activity = target as CholesterolHistoryActivity
                val bottomSheetDialog = extra as BottomSheetDialog
                // The launch is the same as in the previous branch, but the suspend lambda object
                // is passed directly as the coroutine block.
                CoroutineScope(Dispatchers.IO).launch(
                    block = DeleteSheetSuspendLambda(activity, bottomSheetDialog, null)
                )
            }
        }
    }
}
