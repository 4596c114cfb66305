package app.bloodpressure.history;

import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodpressure.model.BloodPressureRecord;
import app.bloodsugar.history.BloodSugarAdapter;
import app.bloodsugar.history.BloodSugarEntry;
import pritadex.bloodpressuretracker.bloodpressuremonitor.R;
import kotlin.jvm.functions.Function5;

/**
 * Click handler shared by the blood pressure and blood sugar history lists: toggles the
 * selection state while in selection mode and forwards the click to the adapter's listener.
 */
public final class HistoryItemClickListener implements View.OnClickListener {
    /**
     * variant 0 means the blood pressure adapter, record and view holder; any other value means
     * the blood sugar ones. owner, item and holder must match the variant, or the casts in onClick
     * throw ClassCastException.
     */
    public final int variant;
    public final RecyclerView.Adapter owner;
    public final Parcelable item;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public HistoryItemClickListener(int position, int variant, Parcelable item, RecyclerView.Adapter owner, RecyclerView.ViewHolder holder) {
        this.variant = variant;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                BloodPressureHistoryAdapter2 bloodPressureHistoryAdapter = (BloodPressureHistoryAdapter2) this.owner;
                BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) this.item;
                BloodPressureHistoryAdapter2.BloodPressureViewHolder bloodPressureViewHolder = (BloodPressureHistoryAdapter2.BloodPressureViewHolder) this.holder;
                int itemPosition = this.position;
                // The selected flag flips only in selection mode. The adapter's listener below is
                // called in both modes, so it sees ordinary clicks as well as selection toggles.
                if (bloodPressureHistoryAdapter.selectionMode) {
                    boolean nowSelected = !bloodPressureRecord.selected;
                    bloodPressureRecord.selected = nowSelected;
                    // The background follows the flag's new value, so clicking twice gives back
                    // the unselected look.
                    if (nowSelected) {
                        bloodPressureViewHolder.binding.mainLayout.setBackgroundColor(a0.a_2.a(bloodPressureHistoryAdapter.context, R.color.itemSelectedColor));
                        bloodPressureViewHolder.binding.mainLayout.setBackgroundResource(R.drawable.selectedbackground);
                    } else {
                        bloodPressureViewHolder.binding.mainLayout.setBackgroundColor(a0.a_2.a(bloodPressureHistoryAdapter.context, R.color.mtrl_btn_transparent_bg_color));
                        bloodPressureViewHolder.binding.mainLayout.setBackgroundResource(R.drawable.history_back_ground);
                    }
                }
                // The listener may be null; the click then only toggles selection. When set, it
                // gets the record, the position, the main and child layouts and the edit button,
                // in that order.
                Function5 onItemClickListener = bloodPressureHistoryAdapter.onItemClickListener;
                if (onItemClickListener != null) {
                    // This is the position captured when the listener was created, not the
                    // holder's current adapter position.
                    Integer valueOf = Integer.valueOf(itemPosition);
                    ConstraintLayout constraintLayout = bloodPressureViewHolder.binding.mainLayout;
                    ConstraintLayout constraintLayout2 = bloodPressureViewHolder.binding.childLayout;
                    LinearLayout linearLayout = bloodPressureViewHolder.binding.editButton;
                    onItemClickListener.invoke(bloodPressureRecord, valueOf, constraintLayout, constraintLayout2, linearLayout);
                }
                return;
            // Every variant other than 0 takes the blood sugar path.
            default:
                BloodSugarAdapter bloodSugarAdapter = (BloodSugarAdapter) this.owner;
                BloodSugarEntry bloodSugarEntry = (BloodSugarEntry) this.item;
                BloodSugarAdapter.ViewHolder viewHolder = (BloodSugarAdapter.ViewHolder) this.holder;
                int entryPosition = this.position;
                if (bloodSugarAdapter.selectionMode) {
                    boolean entrySelected = !bloodSugarEntry.selected;
                    bloodSugarEntry.selected = entrySelected;
                    if (entrySelected) {
                        // Selecting an entry clears checkboxVisible on the adapter. Deselecting
                        // leaves it as it is.
                        bloodSugarAdapter.checkboxVisible = false;
                        viewHolder.binding.mainLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(bloodSugarAdapter.getContext(), R.color.itemSelectedColor));
                        viewHolder.binding.mainLayout.setBackgroundResource(R.drawable.selectedbackground);
                    } else {
                        viewHolder.binding.mainLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(bloodSugarAdapter.getContext(), R.color.mtrl_btn_transparent_bg_color));
                        viewHolder.binding.mainLayout.setBackgroundResource(R.drawable.history_back_ground);
                    }
                }
                Function5 clickListener = bloodSugarAdapter.clickListener;
                if (clickListener != null) {
                    Integer valueOf2 = Integer.valueOf(entryPosition);
                    ConstraintLayout constraintLayout3 = viewHolder.binding.mainLayout;
                    ConstraintLayout constraintLayout4 = viewHolder.binding.childLayout;
                    LinearLayout linearLayout2 = viewHolder.binding.editButtonLayout;
                    clickListener.invoke(bloodSugarEntry, valueOf2, constraintLayout3, constraintLayout4, linearLayout2);
                }
                return;
        }
    }
}
