/*
 * Watches each layout pass of a root layout to tell whether the soft keyboard is showing. When the
 * keyboard is judged hidden, the activity's lastFocusId is clamped to the range 2 to 150 while
 * keyboardVisible is still set. The clamped bound is written into the pulse field and a toast is
 * shown. The activity's onKeyboardHidden is then called on every hidden pass.
 */
package app.bp.callbacks;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.Toast;

import app.databinding.AddReadingViews;
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SettingActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.KeyboardAwareConstraintLayout;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardAwareConstraintLayout rootView;
    public final SettingActivity activity;

    @Override
    public final void onGlobalLayout() {
        View root = rootView;
        SettingActivity owner = activity;
        Rect rect = new Rect();
        // Fills rect with the part of the window not covered by system windows such as the
        // keyboard. For example, a height of 2000 with rect.bottom at 1200 leaves 800 hidden,
        // which counts as shown.
        root.getWindowVisibleDisplayFrame(rect);
        // More than 200px hidden below the visible frame means the keyboard is shown.
        if (root.getHeight() - rect.bottom > 200) {
            Log.e("keylogoskey", "onCreate: show");
        } else {
            Log.e("keylogoskey", "onCreate: hide");
            // The non-short-circuit & evaluates both sides, but the branch needs both: for
            // example, lastFocusId 1 with keyboardVisible true writes "2", while lastFocusId 1
            // with the flag false changes nothing.
            if ((owner.lastFocusId >= 2 ? false : true) & owner.keyboardVisible) {
                AddReadingViews binding = owner.binding;
                binding.pulseEdit.setText("2");
                binding = owner.binding;
                EditText edit = binding.pulseEdit;
                // Puts the cursor after the inserted text, so for "2" the selection goes to index
                // 1.
                edit.setSelection(edit.getText().length());
                Toast.makeText(owner, "You can't enter the Age less than 2", 0).show();
            } else if ((owner.lastFocusId > 150 ? true : false) & owner.keyboardVisible) {
                AddReadingViews binding = owner.binding;
                binding.pulseEdit.setText("150");
                binding = owner.binding;
                EditText edit = binding.pulseEdit;
                edit.setSelection(edit.getText().length());
                Toast.makeText(owner, "You can't enter the Age above than 150", 0).show();
            }

            // Runs on every hidden layout pass, whether or not a clamp happened.
            owner.onKeyboardHidden();
        }
    }

    public KeyboardVisibilityListener(KeyboardAwareConstraintLayout rootView, SettingActivity activity) {
        this.rootView = rootView;
        this.activity = activity;
    }
}
