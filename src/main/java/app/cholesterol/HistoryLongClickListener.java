/*
 * Handles a long press on a history row for the cholesterol list (kind 0) or the weight/BMI list
 * (any other kind). Only when the adapter is not yet in its selection state does it flip the
 * model's isSelected. In that case it also passes the model, the construction-time position and
 * the row views to the adapter's callback. It does no repainting itself and always reports the
 * long press as consumed.
 */
package app.cholesterol;

import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bmi.ui.BmiHistorySelectAdapter;
import app.bmi.ui.WeightBmiEntry;

import kotlin.jvm.functions.Function5;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final int position;

    public final RecyclerView.Adapter owner;

    public final Parcelable historyModel;

    public final RecyclerView.ViewHolder holder;

    public final int kind;

    /**
     * Takes arguments in the same order as HistoryClickListener: position, kind, model, adapter,
     * holder. The objects must belong to the list chosen by kind, or the casts in onLongClick
     * fail.
     */
    public HistoryLongClickListener(int position, int kind, Parcelable parcelable, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.kind = kind;
        this.owner = adapter;
        this.historyModel = parcelable;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                CholesterolHistoryAdapter cholesterolHistoryAdapter = (CholesterolHistoryAdapter) owner;
                CholesterolRecord cholesterolRecord = (CholesterolRecord) historyModel;
                int itemPosition = position;
                CholesterolHistoryAdapter.ViewHolder viewHolder = (CholesterolHistoryAdapter.ViewHolder) holder;
                // While actionsHidden is true, a long press is consumed and nothing else happens,
                // so toggling in that state is left to HistoryClickListener.
                if (!cholesterolHistoryAdapter.actionsHidden) {
                    // XOR with true flips the flag before the callback reads it, e.g. false
                    // becomes true.
                    cholesterolRecord.isSelected = true ^ cholesterolRecord.isSelected;
                    Function5 itemCallback = cholesterolHistoryAdapter.onItemLongClick;
                    if (itemCallback != null) {
                        Integer boxedPosition = itemPosition;
                        LinearLayout mainLayout = viewHolder.binding.mainLayout;

                        LinearLayout childLayout = viewHolder.binding.childLayout;

                        LinearLayout editButton = viewHolder.binding.editButton;
                        itemCallback.invoke(cholesterolRecord, boxedPosition, mainLayout, childLayout, editButton);
                    }
                }
                // Returning true consumes the long press, so Android does not also deliver a click
                // for the same touch.
                return true;
            default:
                BmiHistorySelectAdapter bmiHistorySelectAdapter = (BmiHistorySelectAdapter) owner;
                WeightBmiEntry weightBmiEntry = (WeightBmiEntry) historyModel;
                int entryPosition = position;
                BmiHistorySelectAdapter.SelectViewHolder selectViewHolder = (BmiHistorySelectAdapter.SelectViewHolder) holder;
                int viewType = BmiHistorySelectAdapter.SelectViewHolder.VIEW_TYPE;
                if (!bmiHistorySelectAdapter.selectionMode) {
                    weightBmiEntry.isSelected = true ^ weightBmiEntry.isSelected;
                    // The BMI branch reports long presses through the adapter field named
                    // onItemClickListener.
                    Function5 entryCallback = bmiHistorySelectAdapter.onItemClickListener;
                    if (entryCallback != null) {
                        Integer boxedEntryPosition = entryPosition;
                        ConstraintLayout entryMainLayout = selectViewHolder.binding.mainLayout;

                        ConstraintLayout entryChildLayout = selectViewHolder.binding.childLayout;

                        LinearLayout entryEditButton = selectViewHolder.binding.editButtonLayout;
                        entryCallback.invoke(weightBmiEntry, boxedEntryPosition, entryMainLayout, entryChildLayout, entryEditButton);
                    }
                }
                return true;
        }
    }
}
