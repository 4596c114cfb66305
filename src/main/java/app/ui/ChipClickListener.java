/*
 * Click handler for one chip: flips the tag's selected flag, passes the position and new flag to
 * the adapter's selection callback when one is set, then redraws the whole adapter.
 */
package app.ui;

import android.view.View;

import app.dao.BloodPressureTag;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChipClickListener implements View.OnClickListener {
    public final BloodPressureTag chipModel;
    public final SelectableChipAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        BloodPressureTag  chipModel = this.chipModel;
        SelectableChipAdapter  owner = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(chipModel, "$chipModel");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The flag is flipped before the callback, so the callback receives the new value.
        chipModel.selected = !chipModel.selected;
        Function2 callback = owner.getOnSelectionChangedListener();
        if (callback != null) {
            callback.invoke(position, chipModel.selected);
        }
        // Runs whether or not a callback is set, so every chip is rebound after each click.
        owner.notifyDataSetChanged();
    }

    public ChipClickListener(BloodPressureTag  chipModel, SelectableChipAdapter  owner, int position) {
        this.chipModel = chipModel;
        this.owner = owner;
        this.position = position;
    }
}
