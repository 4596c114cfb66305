package app.bloodpressure.history;

import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodsugar.history.BloodSugarAdapter;
import app.bloodsugar.history.BloodSugarEntry;
import app.bloodpressure.model.BloodPressureRecord;

/**
 * Long-press handler for history rows. Type 0 is blood pressure; any other type is blood sugar.
 * adapter, item and holder must match the type, or the casts throw ClassCastException.
 */
public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Parcelable item;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    /**
     * The first int is the position and the second is the type. Swapping them picks the wrong
     * branch.
     */
    public HistoryLongClickListener(int i, int i2, Parcelable parcelable, RecyclerView.Adapter recyclerAdapter, RecyclerView.ViewHolder recyclerHolder) {
        this.type = i2;
        this.adapter = recyclerAdapter;
        this.item = parcelable;
        this.position = i;
        this.holder = recyclerHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                HistoryAdapter3 historyAdapter3 = (HistoryAdapter3) this.adapter;
                BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) this.item;
                int i = this.position;
                HistoryAdapter3.BloodPressureViewHolder bloodPressureViewHolder = (HistoryAdapter3.BloodPressureViewHolder) this.holder;
                // While selection mode is on, a long press changes nothing but is still consumed.
                if (!historyAdapter3.selectionMode) {
                    // Flipped before the listener runs, so the listener sees the new state. A
                    // second long press flips it back.
                    bloodPressureRecord.selected = !bloodPressureRecord.selected;
                    kotlin.jvm.functions.Function5 itemBinder = historyAdapter3.onItemLongClickListener;
                    // With no listener, selected still flips but nothing here redraws the row.
                    if (itemBinder != null) {
                        ConstraintLayout constraintLayout = bloodPressureViewHolder.binding.mainLayout;
                        ConstraintLayout constraintLayout2 = bloodPressureViewHolder.binding.childLayout;
                        LinearLayout linearLayout = bloodPressureViewHolder.binding.editButton;
                        itemBinder.invoke(bloodPressureRecord, Integer.valueOf(i), constraintLayout, constraintLayout2, linearLayout);
                    }
                }
                // Returning true consumes the press, so no normal click follows it.
                return true;
            default:
                BloodSugarAdapter bloodSugarAdapter = (BloodSugarAdapter) this.adapter;
                BloodSugarEntry bloodSugarEntry = (BloodSugarEntry) this.item;
                int i2 = this.position;
                BloodSugarAdapter.ViewHolder viewHolder = (BloodSugarAdapter.ViewHolder) this.holder;
                // Same rule as the blood pressure branch: no change while selection mode is on.
                if (!bloodSugarAdapter.selectionMode) {
                    // Flipped before longClickListener is called, so it gets the updated state.
                    bloodSugarEntry.selected = !bloodSugarEntry.selected;
                    kotlin.jvm.functions.Function5 itemBinder2 = bloodSugarAdapter.longClickListener;
                    if (itemBinder2 != null) {
                        ConstraintLayout constraintLayout3 = viewHolder.binding.mainLayout;
                        ConstraintLayout constraintLayout4 = viewHolder.binding.childLayout;
                        LinearLayout linearLayout2 = viewHolder.binding.editButtonLayout;
                        itemBinder2.invoke(bloodSugarEntry, Integer.valueOf(i2), constraintLayout3, constraintLayout4, linearLayout2);
                    }
                }
                return true;
        }
    }
}
