/*
 * Builds, sizes and shows the tag delete dialog, then wires its two buttons.
 */
package app.health.ui

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.bp.callbacks.MultiActionClickListener
import binding.DeleteDialogBinding

/**
 * Shows the centred delete confirmation dialog of the tag tabs; confirm gets the listener built
 * for the shown dialog, cancel closes it.
 */
fun Fragment.showTagDeleteDialog(confirm: (Dialog) -> View.OnClickListener) {
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val bind = DeleteDialogBinding.inflate(LayoutInflater.from(requireContext()))
    dialog.setContentView(bind.root)
    // Copies the window's current attributes before changing only width, height and gravity, so
    // the other window settings stay as they were.
    val layoutParams = WindowManager.LayoutParams()
    layoutParams.copyFrom(dialog.window!!.attributes)
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    layoutParams.gravity = Gravity.CENTER
    // Taps outside the dialog are ignored, so only the two buttons close it.
    dialog.setCanceledOnTouchOutside(false)
    dialog.window!!.attributes = layoutParams
    dialog.show()
    // confirm is called with this dialog, so the listener it returns receives the dialog it
    // belongs to.
    bind.confirmButton.setOnClickListener(confirm(dialog))
    bind.cancelButton.setOnClickListener(MultiActionClickListener(1, dialog))
}
