/*
 * Handles a tap on a history row for either the cholesterol list (kind 0) or the weight/BMI list
 * (any other kind), casting the stored adapter, model and holder to that list's types. When the
 * adapter is in its selection state, the tap flips the model's isSelected and repaints the row as
 * highlighted or plain. In every case it then hands the model, position and row views to the
 * adapter's callback, if one is set. The position is the one passed at construction and stays
 * fixed for this listener.
 */
package app.cholesterol;

import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

import app.bmi.ui.BmiHistorySelectAdapter;
import app.bmi.ui.WeightBmiEntry;

import app.color.ColorResolver;

import kotlin.jvm.functions.Function5;

public final class HistoryClickListener implements View.OnClickListener {
    public final int kind;

    public final RecyclerView.Adapter owner;

    public final Parcelable historyModel;

    public final RecyclerView.ViewHolder holder;

    public final int position;

    /**
     * Position comes first, then kind, model, adapter and holder. All three objects must belong to
     * the list chosen by kind, or the casts in onClick fail.
     */
    public HistoryClickListener(int tempPos, int kind, Parcelable parcelable, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.kind = kind;
        owner = adapter;
        historyModel = parcelable;
        holder = viewHolder;
        position = tempPos;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CholesterolHistoryAdapter cholesterolHistoryAdapter = (CholesterolHistoryAdapter) owner;
                CholesterolRecord cholesterolRecord = (CholesterolRecord) historyModel;
                CholesterolHistoryAdapter.ViewHolder viewHolder = (CholesterolHistoryAdapter.ViewHolder) holder;
                int itemPosition = position;
                if (cholesterolHistoryAdapter.actionsHidden) {
                    // ^= flips the flag and the test reads the new value, so a row that was
                    // unselected becomes selected and takes the else branch.
                    if (!(cholesterolRecord.isSelected ^= true)) {
                        viewHolder.binding.mainLayout.setBackgroundColor(ColorResolver.getColor(cholesterolHistoryAdapter.context, R.color.mtrl_btn_transparent_bg_color));
                        viewHolder.binding.childLayout.setBackgroundResource(R.drawable.history_back_ground);
                    } else {
                        // Selecting a row in this mode clears the adapter's selectable flag, and
                        // deselecting does not restore it.
                        cholesterolHistoryAdapter.selectable = false;
                        viewHolder.binding.mainLayout.setBackgroundColor(ColorResolver.getColor(cholesterolHistoryAdapter.context, R.color.itemSelectedColor));
                        viewHolder.binding.childLayout.setBackgroundResource(R.drawable.selectedbackground);
                    }
                }
                // This runs whether or not actionsHidden is set, so the callback sees plain taps
                // as well as selection toggles. It receives the record, the boxed position, the
                // main layout, the child layout and the edit button.
                Function5 itemCallback = cholesterolHistoryAdapter.onItemClick;
                if (itemCallback != null) {
                    Integer boxedPosition = itemPosition;
                    LinearLayout mainLayout = viewHolder.binding.mainLayout;

                    LinearLayout childLayout = viewHolder.binding.childLayout;

                    LinearLayout editButton = viewHolder.binding.editButton;
                    itemCallback.invoke(cholesterolRecord, boxedPosition, mainLayout, childLayout, editButton);
                }
                return;
            default:
                BmiHistorySelectAdapter bmiHistorySelectAdapter = (BmiHistorySelectAdapter) owner;
                WeightBmiEntry weightBmiEntry = (WeightBmiEntry) historyModel;
                BmiHistorySelectAdapter.SelectViewHolder selectViewHolder = (BmiHistorySelectAdapter.SelectViewHolder) holder;
                int entryPosition = position;
                int viewType = BmiHistorySelectAdapter.SelectViewHolder.VIEW_TYPE;
                // Same toggle as the cholesterol branch, but both paints go to mainLayout and the
                // adapter's selectable state is left alone.
                if (bmiHistorySelectAdapter.selectionMode) {
                    if (!(weightBmiEntry.isSelected ^= true)) {
                        selectViewHolder.binding.mainLayout.setBackgroundColor(ColorResolver.getColor(bmiHistorySelectAdapter.context, R.color.mtrl_btn_transparent_bg_color));
                        selectViewHolder.binding.mainLayout.setBackgroundResource(R.drawable.history_back_ground);
                    } else {
                        selectViewHolder.binding.mainLayout.setBackgroundColor(ColorResolver.getColor(bmiHistorySelectAdapter.context, R.color.itemSelectedColor));
                        selectViewHolder.binding.mainLayout.setBackgroundResource(R.drawable.selectedbackground);
                    }
                }
                // This branch reports taps through the adapter field named
                // onItemLongClickListener, while the long-press listener uses onItemClickListener.
                Function5 entryCallback = bmiHistorySelectAdapter.onItemLongClickListener;
                if (entryCallback != null) {
                    Integer boxedEntryPosition = entryPosition;
                    ConstraintLayout entryMainLayout = selectViewHolder.binding.mainLayout;

                    ConstraintLayout entryChildLayout = selectViewHolder.binding.childLayout;

                    LinearLayout entryEditButton = selectViewHolder.binding.editButtonLayout;
                    entryCallback.invoke(weightBmiEntry, boxedEntryPosition, entryMainLayout, entryChildLayout, entryEditButton);
                }
                return;
        }
    }
}
