/*
 * One click handler for three list adapters, chosen by kind: 0 for a language list, 1 for blood
 * pressure history and any other kind for blood sugar history. Which object each slot holds
 * depends on the constructor: for kind 0 model is the view holder and extra the language string,
 * for the others model is the record and extra the view holder. The history branches toggle a
 * record's selection only in selection mode and restyle the row, then pass the record, position
 * and three row layouts to the adapter's five-argument click callback.
 */
package app.ui;

import android.os.Parcelable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

import app.bloodpressure.history.BloodPressureHistoryAdapter2;
import app.bloodpressure.model.BloodPressureRecord;
import app.bloodsugar.history.BloodSugarAdapter;
import app.bloodsugar.history.BloodSugarEntry;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickListener implements View.OnClickListener {

    /**
     * 0 selects the language branch, 1 the blood pressure branch, and every other value the blood
     * sugar branch.
     */
    public final int kind;
    public final RecyclerView.Adapter holder;
    public final Object extra;
    public final Object model;
    public final int position;


    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                LanguageAdapter holder = (LanguageAdapter) this.holder;
                int position = this.position;
                LanguageAdapter.LanguageViewHolder model = (LanguageAdapter.LanguageViewHolder) this.model;
                String extra = (String) this.extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$this_apply");
                Intrinsics.checkNotNullParameter(extra, "$model");
                // selectedIndex is stored before notifyDataSetChanged, which rebinds every row.
                holder.selectedIndex = position;

                // This row's box is checked at once when it exists; nameText is required, and
                // checkNotNull fails if it is null.
                CompoundButton compoundButton = model.checkBox;
                if (compoundButton != null) {
                    compoundButton.setChecked(true);
                }
                TextView textView = model.nameText;
                Intrinsics.checkNotNull(textView);
                textView.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.textColorRecyclerChild));
                // getOnLanguageSelected() is invoked without a null check, unlike the history
                // callbacks below.
                holder.getOnLanguageSelected().invoke(extra, position);
                holder.notifyDataSetChanged();
                return;

            case 1:
                BloodPressureHistoryAdapter2 holder2 = (BloodPressureHistoryAdapter2) this.holder;
                BloodPressureRecord model2 = (BloodPressureRecord) this.model;
                BloodPressureHistoryAdapter2.BloodPressureViewHolder2 extra2 = (BloodPressureHistoryAdapter2.BloodPressureViewHolder2) this.extra;
                int position2 = this.position;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(model2, "$historyModel");
                Intrinsics.checkNotNullParameter(extra2, "this$1");
                // Outside selection mode the record's flag and background stay unchanged, but the
                // click callback still runs.
                if (holder2.selectionMode) {
                    BloodPressureRecord historyEntry = model2;
                    boolean nowSelected = !historyEntry.isSelected;
                    historyEntry.isSelected = nowSelected;
                    if (nowSelected) {
                        extra2.binding.mainLayout.setBackgroundColor(ContextCompat.getColor(holder2.context, R.color.itemSelectedColor));
                        // setBackgroundResource replaces the colour background set just before, so
                        // the drawable is what stays on the row.
                        extra2.binding.mainLayout.setBackgroundResource(R.drawable.selectedbackground);
                    } else {
                        extra2.binding.mainLayout.setBackgroundColor(ContextCompat.getColor(holder2.context, R.color.mtrl_btn_transparent_bg_color));
                        extra2.binding.mainLayout.setBackgroundResource(R.drawable.history_back_ground);
                    }
                }
                // The layouts are gathered only when the adapter has a listener; the position is
                // boxed to Integer for the Function5 call.
                Function5 itemClickListener = holder2.onItemClickListener;
                if (itemClickListener != null) {
                    Integer num = position2;
                    ConstraintLayout constraintLayout = extra2.binding.mainLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mainLayout");
                    ConstraintLayout constraintLayout2 = extra2.binding.childLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.childLayout");
                    LinearLayout linearLayout = extra2.binding.editLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.editLayout");
                    // Argument order: record, position, main layout, child layout, edit layout.
                    itemClickListener.invoke(model2, num, constraintLayout, constraintLayout2, linearLayout);
                }
                return;

            default:
                BloodSugarAdapter holder3 = (BloodSugarAdapter) this.holder;
                BloodSugarEntry model3 = (BloodSugarEntry) this.model;
                BloodSugarAdapter.ViewHolder extra3 = (BloodSugarAdapter.ViewHolder) this.extra;
                int position3 = this.position;
                // Same toggle as kind 1, except that selecting a row also sets the adapter's
                // checkboxVisible to false; deselecting leaves it unchanged.
                if (holder3.selectionMode) {
                    boolean nowSelected = !model3.selected;
                    model3.selected = nowSelected;
                    if (nowSelected) {
                        holder3.checkboxVisible = false;
                        extra3.binding.mainLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(holder3.getContext(), R.color.itemSelectedColor));
                        extra3.binding.mainLayout.setBackgroundResource(R.drawable.selectedbackground);
                    } else {
                        extra3.binding.mainLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(holder3.getContext(), R.color.mtrl_btn_transparent_bg_color));
                        extra3.binding.mainLayout.setBackgroundResource(R.drawable.history_back_ground);
                    }
                }
                kotlin.jvm.functions.Function5 clickListener = holder3.clickListener;
                if (clickListener != null) {
                    Integer num2 = position3;
                    // Unlike kind 1, the layouts are passed without null checks, with
                    // editButtonLayout as the fifth argument.
                    ConstraintLayout constraintLayout3 = extra3.binding.mainLayout;
                    ConstraintLayout constraintLayout4 = extra3.binding.childLayout;
                    LinearLayout linearLayout2 = extra3.binding.editButtonLayout;
                    clickListener.invoke(model3, num2, constraintLayout3, constraintLayout4, linearLayout2);
                }

        }

    }


    /**
     * Kind 0 constructor: model is the language view holder and extra the language string.
     */
    public HistoryClickListener(LanguageAdapter holder, int position, LanguageAdapter.LanguageViewHolder model, String extra) {

        this.kind = 0;
        this.holder = holder;
        this.position = position;
        this.model = model;
        this.extra = extra;
    }

    /**
     * For the history kinds the caller supplies kind; model must be the record and extra the
     * matching view holder for the casts in onClick.
     */
    public HistoryClickListener(int position, int kind, Parcelable model, RecyclerView.Adapter holder, RecyclerView.ViewHolder extra) {


        this.kind = kind;
        this.holder = holder;
        this.model = model;
        this.extra = extra;
        this.position = position;


    }


}
