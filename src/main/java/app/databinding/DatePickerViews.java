package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

/**
 * Holds the date picker screen views. Every field is final and is assigned once in the
 * constructor, and a null argument stays null.
 */
public final class DatePickerViews {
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

    /**
     * Arguments bind by position. arrowLeft/arrowRight, leftLayout/rightLayout and
     * cancelText/confirmText are same-type pairs, with more ImageView and TextView parameters
     * nearby. A swap compiles but binds the wrong view.
     */
    public DatePickerViews(final ConstraintLayout rootView, final LinearLayout headerLayout,
                           final RecyclerView chipRecyclerView, final ImageView iconOne,
                           final TextView dateText, final ToolbarBinding toolbarBinding,
            final TextView timeText, final ImageView arrowLeft, final ImageView arrowRight,
                           final LinearLayout leftLayout, final LinearLayout rightLayout,
            final EditText inputEdit, final ImageView clearIcon,
            final SingleDateAndTimePicker datePicker, final ImageView confirmIcon,
            final TextView cancelText, final TextView confirmText,
                           final LinearLayout footerLayout, final TextView hintText) {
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
}
