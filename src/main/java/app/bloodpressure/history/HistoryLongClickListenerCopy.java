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
 * Same behavior as HistoryLongClickListener. Type 0 handles blood pressure rows; any other value
 * handles blood sugar rows.
 */
public final class HistoryLongClickListenerCopy implements View.OnLongClickListener {
    public final int type;
    /**
     * Holds the adapter, despite its name. It is cast to HistoryAdapter3 or BloodSugarAdapter by
     * type.
     */
    public final RecyclerView.Adapter historyModel;
    public final Parcelable item;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    /**
     * Argument order is position, type, item, adapter, holder. Mixing up the two ints picks the
     * wrong branch and cast.
     */
    public HistoryLongClickListenerCopy(int i, int i2, Parcelable parcelable, RecyclerView.Adapter recyclerAdapter, RecyclerView.ViewHolder recyclerHolder) {
        this.type = i2;
        this.historyModel = recyclerAdapter;
        this.item = parcelable;
        this.position = i;
        this.holder = recyclerHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                HistoryAdapter3 historyAdapter3 = (HistoryAdapter3) this.historyModel;
                BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) this.item;
                int i = this.position;
                HistoryAdapter3.BloodPressureViewHolder bloodPressureViewHolder = (HistoryAdapter3.BloodPressureViewHolder) this.holder;
                // Ignored while selection mode is active; the press is still consumed by the
                // return below.
                if (!historyAdapter3.selectionMode) {
                    // Toggled before the callback, which receives the new value along with the
                    // row's views.
                    bloodPressureRecord.selected = !bloodPressureRecord.selected;
                    kotlin.jvm.functions.Function5 itemBinder = historyAdapter3.onItemLongClickListener;
                    // Without a listener only the flag changes; nothing redraws the row here.
                    if (itemBinder != null) {
                        ConstraintLayout constraintLayout = bloodPressureViewHolder.binding.mainLayout;
                        ConstraintLayout constraintLayout2 = bloodPressureViewHolder.binding.childLayout;
                        LinearLayout linearLayout = bloodPressureViewHolder.binding.editButton;
                        itemBinder.invoke(bloodPressureRecord, Integer.valueOf(i), constraintLayout, constraintLayout2, linearLayout);
                    }
                }
                // true keeps a normal click from also firing after the long press.
                return true;
            default:
                BloodSugarAdapter bloodSugarAdapter = (BloodSugarAdapter) this.historyModel;
                BloodSugarEntry bloodSugarEntry = (BloodSugarEntry) this.item;
                int i2 = this.position;
                BloodSugarAdapter.ViewHolder viewHolder = (BloodSugarAdapter.ViewHolder) this.holder;
                // Long presses in selection mode leave the entry unchanged.
                if (!bloodSugarAdapter.selectionMode) {
                    bloodSugarEntry.selected = !bloodSugarEntry.selected;
                    // If no listener is set, the flag still flips but the row is not redrawn from
                    // here.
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
