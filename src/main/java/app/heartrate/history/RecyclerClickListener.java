/*
 * One tap listener shared by two list adapters and chosen by the kind number: kind 0 drives a
 * heart-rate history row and any other value drives a BMI selection row. Each branch casts the
 * stored adapter, item and holder to its own types. It toggles the item's isSelected flag and
 * restyles the row only while its adapter is in edit or selection mode. It then passes the item,
 * its position and three row layouts to a callback held by the adapter. All state lives in the
 * adapter's mode flag and the item.
 */
package app.heartrate.history;

import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bmi.ui.BmiHistorySelectAdapter;
import app.bmi.ui.WeightBmiEntry;
import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class RecyclerClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for HeartRateHistoryAdapter, anything else for
     * BmiHistorySelectAdapter.
     */
    public final int kind;
    public final Parcelable item;
    public final RecyclerView.Adapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    /**
     * Arguments are position, kind, item, adapter, holder. For example, (3, 0, entry,
     * historyAdapter, holder) gives a heart-rate tap at position 3. The item, adapter and holder
     * must match the kind, or the casts in onClick throw ClassCastException.
     */
    public RecyclerClickListener(int i, int i2, Parcelable parcelable, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.kind = i2;
        this.owner = adapter;
        this.item = parcelable;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        int i = this.position;
        switch (this.kind) {
            case 0:
                // Same steps as HistoryClickListener: in edit mode, flip the entry and swap
                // chartLayout between the selected and plain backgrounds, then call onItemClick.
                HeartRateHistoryAdapter this$0 = (HeartRateHistoryAdapter) this.owner;
                HeartRateEntry historyModel = (HeartRateEntry) this.item;
                HeartRateHistoryAdapter.HistoryViewHolder this_with = (HeartRateHistoryAdapter.HistoryViewHolder) viewHolder;
                if (this$0.isEditMode) {
                    historyModel.isSelected = !historyModel.isSelected;
                    if (historyModel.isSelected) {
                        this_with.binding.chartLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this$0.context, R.color.itemSelectedColor));
                        this_with.binding.chartLayout.setBackgroundResource(R.drawable.selectedbackground);
                    } else {
                        this_with.binding.chartLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this$0.context, R.color.mtrl_btn_transparent_bg_color));
                        this_with.binding.chartLayout.setBackgroundResource(R.drawable.history_back_ground);
                    }
                }
                kotlin.jvm.functions.Function5 itemBinder = this$0.onItemClick;
                if (itemBinder != null) {
                    Integer valueOf = Integer.valueOf(i);
                    ConstraintLayout constraintLayout = this_with.binding.chartLayout;
                    ConstraintLayout constraintLayout2 = this_with.binding.mainLayout;
                    LinearLayout linearLayout = this_with.binding.infoLayout;
                    itemBinder.invoke(historyModel, valueOf, constraintLayout, constraintLayout2, linearLayout);
                    return;
                }
                return;
            default:
                // Any kind other than 0 lands here, so a wrong kind fails on this cast rather than
                // being ignored.
                BmiHistorySelectAdapter bmiHistorySelectAdapter = (BmiHistorySelectAdapter) this.owner;
                WeightBmiEntry bmiEntry = (WeightBmiEntry) this.item;
                BmiHistorySelectAdapter.SelectViewHolder selectViewHolder = (BmiHistorySelectAdapter.SelectViewHolder) viewHolder;
                int i2 = BmiHistorySelectAdapter.SelectViewHolder.VIEW_TYPE;
                // The BMI row restyles mainLayout, not a chart area, with the same selected and
                // plain resources as the heart-rate row.
                if (bmiHistorySelectAdapter.selectionMode) {
                    bmiEntry.isSelected = !bmiEntry.isSelected;
                    if (bmiEntry.isSelected) {
                        selectViewHolder.binding.mainLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(bmiHistorySelectAdapter.context, R.color.itemSelectedColor));
                        selectViewHolder.binding.mainLayout.setBackgroundResource(R.drawable.selectedbackground);
                    } else {
                        selectViewHolder.binding.mainLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(bmiHistorySelectAdapter.context, R.color.mtrl_btn_transparent_bg_color));
                        selectViewHolder.binding.mainLayout.setBackgroundResource(R.drawable.history_back_ground);
                    }
                }
                // For a tap here the callback is the BMI adapter's onItemLongClickListener, called
                // with mainLayout, childLayout and editButtonLayout in the three view slots; when
                // it is unset, the tap ends after any restyle.
                kotlin.jvm.functions.Function5 itemBinder2 = bmiHistorySelectAdapter.onItemLongClickListener;
                if (itemBinder2 != null) {
                    Integer valueOf2 = Integer.valueOf(i);
                    ConstraintLayout constraintLayout3 = selectViewHolder.binding.mainLayout;
                    ConstraintLayout constraintLayout4 = selectViewHolder.binding.childLayout;
                    LinearLayout linearLayout2 = selectViewHolder.binding.editButtonLayout;
                    itemBinder2.invoke(bmiEntry, valueOf2, constraintLayout3, constraintLayout4, linearLayout2);
                    return;
                }
                return;
        }
    }
}
