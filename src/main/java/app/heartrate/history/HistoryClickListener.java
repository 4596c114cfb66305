/*
 * Handles a tap on a heart-rate history row. In edit mode it toggles the entry's selection and
 * restyles the row's chart area. In every mode it passes the entry, its position and three of the
 * row's layouts to the adapter's onItemClick callback. The state it shares with the adapter is the
 * adapter's isEditMode flag and the entry's isSelected field.
 */
package app.heartrate.history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class HistoryClickListener implements View.OnClickListener {
    public final HeartRateHistoryAdapter adapter;
    public final HeartRateEntry historyModel;
    public final HeartRateHistoryAdapter.HistoryViewHolder holder;
    public final int position;

    /**
     * Arguments arrive as position, entry, holder, adapter, an order unlike the fields', and
     * callers must keep to it.
     */
    public HistoryClickListener(int i, HeartRateEntry heartRateEntry, HeartRateHistoryAdapter.HistoryViewHolder historyViewHolder, HeartRateHistoryAdapter heartRateHistoryAdapter) {
        this.adapter = heartRateHistoryAdapter;
        this.historyModel = heartRateEntry;
        this.holder = historyViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        HeartRateHistoryAdapter this$0 = this.adapter;
        HeartRateEntry historyModel = this.historyModel;
        HeartRateHistoryAdapter.HistoryViewHolder this_with = this.holder;
        int i = this.position;
        if (this$0.isEditMode) {
            historyModel.isSelected = !historyModel.isSelected;
            // Selected rows use itemSelectedColor and the selectedbackground drawable; unselected
            // rows go back to a transparent color and history_back_ground.
            if (historyModel.isSelected) {
                this_with.binding.chartLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this$0.context, R.color.itemSelectedColor));
                this_with.binding.chartLayout.setBackgroundResource(R.drawable.selectedbackground);
            } else {
                this_with.binding.chartLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this$0.context, R.color.mtrl_btn_transparent_bg_color));
                this_with.binding.chartLayout.setBackgroundResource(R.drawable.history_back_ground);
            }
        }
        // Outside edit mode the entry's flag is left as it is but the callback still fires; with
        // no callback set, a tap outside edit mode does nothing.
        kotlin.jvm.functions.Function5 itemBinder = this$0.onItemClick;
        if (itemBinder != null) {
            Integer valueOf = Integer.valueOf(i);
            ConstraintLayout constraintLayout = this_with.binding.chartLayout;
            ConstraintLayout constraintLayout2 = this_with.binding.mainLayout;
            LinearLayout linearLayout = this_with.binding.infoLayout;
            itemBinder.invoke(historyModel, valueOf, constraintLayout, constraintLayout2, linearLayout);
        }
    }
}
