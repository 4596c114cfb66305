package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

/**
 * Holds the schedule screen views. Fields are final, are set once, and are stored without null
 * checks.
 */
public final class ScheduleViews {
    public final LinearLayout headerLayout;
    public final RecyclerView chipRecyclerView;
    public final TextView titleText;
    public final ImageView iconImage;
    public final ToolbarBinding toolbarBinding;
    public final ImageView arrowImage;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final EditText inputEdit;
    public final ImageView clearIcon;
    public final SingleDateAndTimePicker datePicker;
    public final ImageView confirmIcon;
    public final TextView cancelText;
    public final TextView confirmText;

    /**
     * Arguments bind by position. leftLayout/rightLayout and cancelText/confirmText are same-type
     * neighbours, and iconImage, arrowImage, clearIcon and confirmIcon are all ImageView. A
     * swapped argument compiles but binds the wrong view.
     */
    public ScheduleViews(final ConstraintLayout rootView, final LinearLayout headerLayout,
                         final RecyclerView chipRecyclerView, final TextView titleText,
                         final ImageView iconImage, final ToolbarBinding toolbarBinding,
            final ImageView arrowImage, final LinearLayout leftLayout, final LinearLayout rightLayout,
            final EditText inputEdit, final ImageView clearIcon,
            final SingleDateAndTimePicker datePicker, final ImageView confirmIcon,
            final TextView cancelText, final TextView confirmText) {
        this.headerLayout = headerLayout;
        this.chipRecyclerView = chipRecyclerView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.toolbarBinding = toolbarBinding;
        this.arrowImage = arrowImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.datePicker = datePicker;
        this.confirmIcon = confirmIcon;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
