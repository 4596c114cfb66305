/*
 * View binding for R.layout.activity_analyze_blood_sugar that turns its root and eighteen child
 * views into public final fields. inflate creates the layout with no parent and passes it to bind.
 * bind looks up each view by id in a fixed order, wraps the toolbar view with ToolbarBinding.bind,
 * and throws as soon as one view is absent. Within this class only bind calls the constructor.
 * getRoot returns the ConstraintLayout the constructor received, which stays attached to nothing
 * until the caller adds it.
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

public final class DatePickerViews implements ViewBinding {
    /**
     * Filled from the view with id btn_Ok; several fields here take views whose ids differ from
     * their names.
     */
    public final LinearLayout headerLayout;
    public final RecyclerView chipRecyclerView;
    public final ImageView iconOne;
    public final TextView dateText;
    public final ToolbarBinding toolbarBinding;
    public final TextView timeText;
    public final ImageView arrowLeft;
    public final ImageView arrowRight;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final EditText inputEdit;
    public final ImageView clearIcon;
    public final SingleDateAndTimePicker datePicker;
    public final ImageView confirmIcon;
    public final TextView cancelText;
    public final TextView confirmText;
    public final LinearLayout footerLayout;
    public final TextView hintText;

    public DatePickerViews(final ConstraintLayout rootView, final LinearLayout headerLayout,
                           final RecyclerView chipRecyclerView, final ImageView iconOne,
                           final TextView dateText, final ToolbarBinding toolbarBinding,
            final TextView timeText, final ImageView arrowLeft, final ImageView arrowRight,
                           final LinearLayout leftLayout, final LinearLayout rightLayout,
            final EditText inputEdit, final ImageView clearIcon,
            final SingleDateAndTimePicker datePicker, final ImageView confirmIcon,
            final TextView cancelText, final TextView confirmText,
                           final LinearLayout footerLayout, final TextView hintText) {
        // rootView is declared below the constructor, which Java allows; the field is still final
        // and set exactly once here.
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.chipRecyclerView = chipRecyclerView;
        this.iconOne = iconOne;
        this.dateText = dateText;
        this.toolbarBinding = toolbarBinding;
        this.timeText = timeText;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.datePicker = datePicker;
        this.confirmIcon = confirmIcon;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
    }

    /** The root view, which the constructor receives. */
    private final ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor, as the ViewBinding interface requires.
        return rootView;
    }

    public static DatePickerViews inflate(LayoutInflater inflater) {
        // Passing null and false leaves the new root unattached, and bind then checks it for every
        // required view.
        return bind(inflater.inflate(R.layout.activity_analyze_blood_sugar, null, false));
    }

    public static DatePickerViews bind(View rootView) {
        int id;
        // The first null lookup ends the block with id set to the missing view's id.
        missingId: {
            id = R.id.btn_Ok;
            // findChildViewById searches under rootView's children and returns null when nothing
            // matches. The result type comes from the variable, so a view of another type throws
            // ClassCastException here instead of breaking out.
            LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.chipRecyclerView;
            RecyclerView chipRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (chipRecyclerView == null) {
                break missingId;
            }

            id = R.id.iconOne;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.editTagsText;
            TextView editTagsText = ViewBindings.findChildViewById(rootView, id);
            if (editTagsText == null) {
                break missingId;
            }

            id = R.id.bloodSugarTollbar;
            // Read as a plain View because ToolbarBinding binds its children just below.
            View bloodSugarTollbarView = ViewBindings.findChildViewById(rootView, id);
            if (bloodSugarTollbarView == null) {
                break missingId;
            }
            // Wrapped as soon as it is found, so ToolbarBinding's own lookups run before the later
            // ids here are checked.
            ToolbarBinding bloodSugarTollbar = ToolbarBinding.bind(bloodSugarTollbarView);

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.arrowLeft;
            ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (arrowLeft == null) {
                break missingId;
            }

            id = R.id.arrowRight;
            ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
            if (arrowRight == null) {
                break missingId;
            }

            id = R.id.putSugar;
            LinearLayout putSugar = ViewBindings.findChildViewById(rootView, id);
            if (putSugar == null) {
                break missingId;
            }

            id = R.id.showDatePicker;
            LinearLayout showDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (showDatePicker == null) {
                break missingId;
            }

            id = R.id.inputEdit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.seeInfo;
            ImageView seeInfo = ViewBindings.findChildViewById(rootView, id);
            if (seeInfo == null) {
                break missingId;
            }

            id = R.id.datePicker;
            // The same lookup works for a library widget, since only the id and the assigned type
            // matter.
            SingleDateAndTimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.confirmIcon;
            ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
            if (confirmIcon == null) {
                break missingId;
            }

            id = R.id.cancelText;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.confirmText;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.unitChangeLayout;
            LinearLayout unitChangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (unitChangeLayout == null) {
                break missingId;
            }

            // hintText is the last required view; reaching this check means every earlier lookup
            // succeeded.
            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout. Arguments
            // follow constructor order, so headerLayout takes btn_Ok, dateText takes editTagsText,
            // toolbarBinding takes bloodSugarTollbar, leftLayout takes putSugar, rightLayout takes
            // showDatePicker, clearIcon takes seeInfo and footerLayout takes unitChangeLayout.
            return new DatePickerViews((ConstraintLayout) rootView, btnOk, chipRecyclerView, iconOne, editTagsText, bloodSugarTollbar, timeText, arrowLeft, arrowRight, putSugar, showDatePicker, inputEdit, seeInfo, datePicker, confirmIcon, cancelText, confirmText, unitChangeLayout, hintText);
        }
        // Reached only after a break. getResourceName turns the id into its full package:type/name
        // form and throws Resources.NotFoundException for an id it does not know.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without the timeText view ends here with a message ending in
        // id/timeText.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
