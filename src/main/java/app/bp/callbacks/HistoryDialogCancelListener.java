/*
 * Cancels the given bottom sheet on a click; kinds 0 to 3 and any other value all run the same
 * cancel call.
 */
package app.bp.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HistoryDialogCancelListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be non-null, because every branch of onClick calls cancel on it.
     */
    public final BottomSheetDialog dialog;

    public HistoryDialogCancelListener(BottomSheetDialog dialog, int kind) {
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
            case 2:
                dialog.cancel();
                return;
            case 3:
                dialog.cancel();
                return;
            default:
                dialog.cancel();
        }
    }
}
