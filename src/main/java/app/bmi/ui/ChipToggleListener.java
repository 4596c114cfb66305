/*
 * On click, flips one chip's selected flag, reports the chip's position and new state to the
 * adapter's optional selection callback, then refreshes the adapter.
 */
package app.bmi.ui;

import android.view.View;

import app.dao.ChipItem;
import checks.NullChecks;
import kotlin.jvm.functions.Function2;

public final class ChipToggleListener implements View.OnClickListener {
    public final ChipItem chip;
    public final ChipAdapter adapter;
    public final int position;

    public ChipToggleListener(ChipItem chipItem, ChipAdapter chipAdapter, int i) {
        this.chip = chipItem;
        this.adapter = chipAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChipItem chipItem = this.chip;
        ChipAdapter chipAdapter = this.adapter;
        int i = this.position;
        NullChecks.checkParameter(chipItem, "$chipModel");
        NullChecks.checkParameter(chipAdapter, "this$0");
        // The flag is flipped before the callback, so the callback gets the new value: false
        // becomes true, then invoke(position, true) runs.
        chipItem.selected = !chipItem.selected;
        Function2<Integer, Boolean, kotlin.Unit> biCallback = chipAdapter.getOnSelectionChanged();
        // With no callback set, the toggle still happens and is simply not reported.
        if (biCallback != null) {
            biCallback.invoke(i, chipItem.selected);
        }
        // Refreshes the whole data set, not just the one position.
        chipAdapter.notifyDataSetChanged();
    }
}
