/*
 * Handles a click in one of four ways picked by kind, with first and second carrying the objects
 * that way needs. Kind 0 hides the keyboard for the root view of an age dialog binding in
 * MainActivity. Kinds 1 and 2 hand a blood pressure or blood sugar record to its history adapter's
 * edit method. Any other kind starts the weight and BMI analysis screen for the tapped entry. Each
 * branch casts first and second to its own types, so a kind paired with the wrong objects fails
 * with ClassCastException on click.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity;
import pritadex.bloodpressuretracker.bloodpressuremonitor.weightbmi.AnalyzeWeightBMI;

import app.bmi.ui.BmiHistoryAdapter;
import app.bmi.ui.WeightBmiEntry;
import app.databinding.AgeDialogLayoutBinding;
import app.bloodpressure.model.BloodPressureRecord;
import app.bloodpressure.history.BloodPressureHistoryAdapter2;
import kotlin.jvm.internal.Ref;
import checks.NullChecks;
import app.bloodsugar.history.BloodSugarAdapter;
import app.bloodsugar.history.BloodSugarEntry;

public final class ChipClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; only 0, 1 and 2 have their own cases, and every other value
     * takes the BMI branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ChipClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.first;
                // The binding sits in a Ref.ObjectRef and its element is read only on click, so a
                // binding stored into the holder after this listener was built is the one used.
                Ref.ObjectRef binding = (Ref.ObjectRef) this.second;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                NullChecks.checkParam(activity, "this$0");
                NullChecks.checkParam(binding, "$bindind");
                LinearLayout rootview = ((AgeDialogLayoutBinding) binding.element).rootview;
                NullChecks.checkValue(rootview, "bindind.rootview");
                activity.hidekeyboard(rootview);
                return;
            }
            case 1: {
                BloodPressureHistoryAdapter2 adapter = (BloodPressureHistoryAdapter2) this.first;
                BloodPressureRecord chipModel = (BloodPressureRecord) this.second;
                NullChecks.checkParam(adapter, "this$0");
                NullChecks.checkParam(chipModel, "$chipModel");
                adapter.openEditActivity(chipModel);
                return;
            }
            case 2: {
                BloodSugarAdapter adapter = (BloodSugarAdapter) this.first;
                BloodSugarEntry chipModel = (BloodSugarEntry) this.second;
                NullChecks.checkParam(adapter, "this$0");
                NullChecks.checkParam(chipModel, "$chipModel");
                adapter.openEditScreen(chipModel);
                return;
            }
            default: {
                BmiHistoryAdapter adapter = (BmiHistoryAdapter) this.first;
                WeightBmiEntry chipModel = (WeightBmiEntry) this.second;
                NullChecks.checkParam(adapter, "this$0");
                NullChecks.checkParam(chipModel, "$chipModel");
                // The adapter's context starts the screen, with the entry put into the intent as
                // the selectedItem extra next to a From marker naming this route.
                Intent intent = new Intent(adapter.context, AnalyzeWeightBMI.class);
                intent.putExtra("From", "UserComingFromTrendAdpater");
                intent.putExtra("selectedItem", chipModel);
                adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
