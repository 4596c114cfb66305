/*
 * Toggles a chip's selection when it is tapped, reports the position and new state to the owning
 * ChipAdapter, then has the adapter redraw its chips.
 */
package app.heartrate.history;

import android.view.View;

public final class ChipClickListener implements View.OnClickListener {
    public final TagModel chipModel;
    public final ChipAdapter host;
    public final int position;

    public ChipClickListener(TagModel chipModel, ChipAdapter host, int position) {
        this.chipModel = chipModel;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TagModel this_apply = this.chipModel;
        ChipAdapter this$0 = this.host;
        int i = this.position;
        // The flag flips before the callback and the refresh, so both see the new state; the
        // position is the one captured when the listener was made.
        this_apply.isSelected = !this_apply.isSelected;
        kotlin.jvm.functions.Function2 biCallback = this$0.onSelectionChanged;
        if (biCallback != null) {
            biCallback.invoke(i, this_apply.isSelected);
        }
        this$0.refreshChips();
    }
}
