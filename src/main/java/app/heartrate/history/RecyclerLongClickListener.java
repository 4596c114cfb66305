/*
 * Long-press counterpart of the shared tap listener, with the same kind dispatch: kind 0 for
 * heart-rate history rows and any other value for BMI selection rows. In each branch the item's
 * isSelected flag is toggled and a callback notified only when the adapter is out of edit or
 * selection mode. No background is changed. The press is always reported as consumed.
 */
package app.heartrate.history;

import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bmi.ui.BmiHistorySelectAdapter;
import app.bmi.ui.WeightBmiEntry;

public final class RecyclerLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Parcelable item;
    public final RecyclerView.Adapter owner;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    /**
     * Same argument order as RecyclerClickListener: position, kind, item, adapter, holder. The
     * item, adapter and holder must match the kind, or the casts below throw.
     */
    public RecyclerLongClickListener(int i, int i2, Parcelable parcelable, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.kind = i2;
        this.owner = adapter;
        this.item = parcelable;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.position;
        switch (this.kind) {
            case 0:
                HeartRateHistoryAdapter this$0 = (HeartRateHistoryAdapter) this.owner;
                HeartRateEntry historyModel = (HeartRateEntry) this.item;
                HeartRateHistoryAdapter.HistoryViewHolder this_with = (HeartRateHistoryAdapter.HistoryViewHolder) this.holder;
                // Mirrors HistoryLongClickListener: flip the entry and call onItemLongClick with
                // chartLayout, mainLayout and infoLayout.
                if (!this$0.isEditMode) {
                    historyModel.isSelected = !historyModel.isSelected;
                    kotlin.jvm.functions.Function5 itemBinder = this$0.onItemLongClick;
                    if (itemBinder != null) {
                        Integer valueOf = Integer.valueOf(i);
                        ConstraintLayout constraintLayout = this_with.binding.chartLayout;
                        ConstraintLayout constraintLayout2 = this_with.binding.mainLayout;
                        LinearLayout linearLayout = this_with.binding.infoLayout;
                        itemBinder.invoke(historyModel, valueOf, constraintLayout, constraintLayout2, linearLayout);
                    }
                }
                return true;
            default:
                BmiHistorySelectAdapter bmiHistorySelectAdapter = (BmiHistorySelectAdapter) this.owner;
                WeightBmiEntry bmiEntry = (WeightBmiEntry) this.item;
                BmiHistorySelectAdapter.SelectViewHolder selectViewHolder = (BmiHistorySelectAdapter.SelectViewHolder) this.holder;
                int i2 = BmiHistorySelectAdapter.SelectViewHolder.VIEW_TYPE;
                // For BMI rows the long press goes to the adapter's onItemClickListener, a field
                // the tap listener does not use, with mainLayout, childLayout and
                // editButtonLayout.
                if (!bmiHistorySelectAdapter.selectionMode) {
                    bmiEntry.isSelected = !bmiEntry.isSelected;
                    kotlin.jvm.functions.Function5 itemBinder2 = bmiHistorySelectAdapter.onItemClickListener;
                    if (itemBinder2 != null) {
                        Integer valueOf2 = Integer.valueOf(i);
                        ConstraintLayout constraintLayout3 = selectViewHolder.binding.mainLayout;
                        ConstraintLayout constraintLayout4 = selectViewHolder.binding.childLayout;
                        LinearLayout linearLayout2 = selectViewHolder.binding.editButtonLayout;
                        itemBinder2.invoke(bmiEntry, valueOf2, constraintLayout3, constraintLayout4, linearLayout2);
                    }
                }
                // This value is returned in selection mode too, so a long press never falls
                // through to a click.
                return true;
        }
    }
}
