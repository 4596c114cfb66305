/*
 * Cancels the given bottom sheet when clicked, and every kind does the same thing.
 */
package app.bp.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogCancelListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be non-null, since onClick calls cancel on it without a check.
     */
    public final BottomSheetDialog dialog;

    public DialogCancelListener(BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                dialog.cancel();
                return;
            case 1:
                dialog.cancel();
                return;
            default:
                dialog.cancel();
        }
    }
}
