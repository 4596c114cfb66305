/*
 * View binding for R.layout.activity_analyze_heart_rate. bind finds fourteen child views by id in
 * a fixed order, wraps the toolbar view with ToolbarBinding.bind, throws at the first view that is
 * absent and otherwise builds the holder. inflate creates the layout with no parent and calls
 * bind. Three fields are second names for others, so each pair refers to one view object. getRoot
 * returns the ConstraintLayout passed to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class ScheduleViews implements ViewBinding {
    public final LinearLayout headerLayout;
    public final RecyclerView chipRecyclerView;
    /** The name the screens read for chipRecyclerView. */
    public final RecyclerView tagRecyclerView;
    public final TextView titleText;
    public final ImageView iconImage;
    public final ToolbarBinding toolbarBinding;
    public final ImageView arrowImage;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final EditText inputEdit;
    /** The name the screens read for inputEdit. */
    public final EditText setHeartValue;
    public final ImageView clearIcon;
    public final SingleDateAndTimePicker datePicker;
    /** The name the screens read for datePicker. */
    public final SingleDateAndTimePicker singleDayPicker;
    public final ImageView confirmIcon;
    public final TextView cancelText;
    public final TextView confirmText;

    public ScheduleViews(final ConstraintLayout rootView, final LinearLayout headerLayout,
                         final RecyclerView chipRecyclerView, final TextView titleText,
                         final ImageView iconImage, final ToolbarBinding toolbarBinding,
            final ImageView arrowImage, final LinearLayout leftLayout, final LinearLayout rightLayout,
            final EditText inputEdit, final ImageView clearIcon,
            final SingleDateAndTimePicker datePicker, final ImageView confirmIcon,
            final TextView cancelText, final TextView confirmText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.chipRecyclerView = chipRecyclerView;
        // Copies the already stored reference, so both names always point at the same
        // RecyclerView.
        this.tagRecyclerView = this.chipRecyclerView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.toolbarBinding = toolbarBinding;
        this.arrowImage = arrowImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.inputEdit = inputEdit;
        // Same alias pattern: edits made through setHeartValue or inputEdit act on one EditText.
        this.setHeartValue = this.inputEdit;
        this.clearIcon = clearIcon;
        this.datePicker = datePicker;
        // singleDayPicker and datePicker are one SingleDateAndTimePicker under two names.
        this.singleDayPicker = this.datePicker;
        this.confirmIcon = confirmIcon;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    /** The root view, which the constructor receives. */
    private final ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ScheduleViews inflate(LayoutInflater inflater) {
        // With no parent and no attach, the returned root stays detached until the caller adds it.
        return bind(inflater.inflate(R.layout.activity_analyze_heart_rate, null, false));
    }

    public static ScheduleViews bind(View rootView) {
        int id;
        // The first null lookup ends the block with id set to the missing view's id.
        missingId: {
            id = R.id.btn_Ok;
            // findChildViewById searches rootView's children, so the root's own id never matches.
            // The variable's type picks the cast, and a view of another type throws
            // ClassCastException instead of breaking out.
            LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.chipRecyclerView;
            RecyclerView chipRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (chipRecyclerView == null) {
                break missingId;
            }

            id = R.id.editTagsText;
            TextView editTagsText = ViewBindings.findChildViewById(rootView, id);
            if (editTagsText == null) {
                break missingId;
            }

            id = R.id.fastBar;
            ImageView fastBar = ViewBindings.findChildViewById(rootView, id);
            if (fastBar == null) {
                break missingId;
            }

            id = R.id.heartRateAnalyze;
            // Looked up as a plain View and wrapped just below, so ToolbarBinding's own checks run
            // before the remaining ids.
            View heartRateAnalyzeView = ViewBindings.findChildViewById(rootView, id);
            if (heartRateAnalyzeView == null) {
                break missingId;
            }
            ToolbarBinding heartRateAnalyze = ToolbarBinding.bind(heartRateAnalyzeView);

            id = R.id.normalBar;
            ImageView normalBar = ViewBindings.findChildViewById(rootView, id);
            if (normalBar == null) {
                break missingId;
            }

            id = R.id.putHeartRate;
            LinearLayout putHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (putHeartRate == null) {
                break missingId;
            }

            id = R.id.seeInfo;
            // This layout must give seeInfo a LinearLayout, while DatePickerViews expects an
            // ImageView under the same id; each class checks only its own layout.
            LinearLayout seeInfo = ViewBindings.findChildViewById(rootView, id);
            if (seeInfo == null) {
                break missingId;
            }

            id = R.id.setHeartValue;
            EditText setHeartValue = ViewBindings.findChildViewById(rootView, id);
            if (setHeartValue == null) {
                break missingId;
            }

            id = R.id.showDatePicker;
            // Expected as an ImageView here, so the cast fails on a layout that uses another view
            // type for showDatePicker.
            ImageView showDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (showDatePicker == null) {
                break missingId;
            }

            id = R.id.singleDayPicker;
            SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
            if (singleDayPicker == null) {
                break missingId;
            }

            id = R.id.slowBar;
            ImageView slowBar = ViewBindings.findChildViewById(rootView, id);
            if (slowBar == null) {
                break missingId;
            }

            id = R.id.tvBpCondition;
            TextView tvBpCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvBpCondition == null) {
                break missingId;
            }

            id = R.id.tvBpRangeDescription;
            TextView tvBpRangeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBpRangeDescription == null) {
                break missingId;
            }
            // The root cast throws ClassCastException unless the root is a ConstraintLayout.
            // Arguments follow constructor order, so headerLayout takes btn_Ok, titleText
            // editTagsText, iconImage fastBar, toolbarBinding heartRateAnalyze, arrowImage
            // normalBar, leftLayout putHeartRate, rightLayout seeInfo, clearIcon showDatePicker,
            // confirmIcon slowBar, cancelText tvBpCondition and confirmText tvBpRangeDescription.
            return new ScheduleViews((ConstraintLayout) rootView, btnOk, chipRecyclerView, editTagsText, fastBar, heartRateAnalyze, normalBar, putHeartRate, seeInfo, setHeartValue, showDatePicker, singleDayPicker, slowBar, tvBpCondition, tvBpRangeDescription);
        }
        // Runs only after a break, when id still holds the failed lookup. getResourceName gives
        // its package:type/name form, or throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout missing slowBar makes the message end in id/slowBar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
