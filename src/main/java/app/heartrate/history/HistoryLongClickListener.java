/*
 * Handles a long press on a heart-rate history row. Only when the adapter is not in edit mode does
 * it toggle the entry's isSelected flag and pass the entry, its position and three row layouts to
 * onItemLongClick.
 */
package app.heartrate.history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final HeartRateHistoryAdapter adapter;
    public final HeartRateEntry historyModel;
    public final int position;
    public final HeartRateHistoryAdapter.HistoryViewHolder holder;

    /**
     * The arguments come in the same order as in HistoryClickListener: position, entry, holder,
     * adapter.
     */
    public HistoryLongClickListener(int i, HeartRateEntry heartRateEntry, HeartRateHistoryAdapter.HistoryViewHolder historyViewHolder, HeartRateHistoryAdapter heartRateHistoryAdapter) {
        this.adapter = heartRateHistoryAdapter;
        this.historyModel = heartRateEntry;
        this.position = i;
        this.holder = historyViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        HeartRateHistoryAdapter this$0 = this.adapter;
        HeartRateEntry historyModel = this.historyModel;
        int i = this.position;
        HeartRateHistoryAdapter.HistoryViewHolder this_with = this.holder;
        // Unlike the tap handler, this handler changes no background.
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
        // Returning true consumes the long press even in edit mode, so Android does not also
        // deliver a click for it.
        return true;
    }
}
