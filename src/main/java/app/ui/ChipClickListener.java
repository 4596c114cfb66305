package app.ui;

import android.view.View;

import app.dao.BloodPressureTag;

import functions.p_2;

/**
 * Toggles one chip's selection and reports the new state, with the chip's position, to the
 * adapter's listener if one is set.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final BloodPressureTag chipModel;
    public final SelectableChipAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        BloodPressureTag  chipModel = this.chipModel;
        SelectableChipAdapter  owner = this.owner;
        int position = this.position;
        oa.g_2.e(chipModel, "$chipModel");
        oa.g_2.e(owner, "this$0");
        // Flip before the callback so the listener receives the new value, not the old one.
        chipModel.selected = !chipModel.selected;
        p_2 callback = owner.onSelectionChanged;
        if (callback != null) {
            callback.c(position, chipModel.selected);
        }
        owner.d();
    }

    public ChipClickListener(BloodPressureTag  chipModel, SelectableChipAdapter  owner, int position) {
        this.chipModel = chipModel;
        this.owner = owner;
        this.position = position;
    }
}
