/*
 * Plain holder for the views of a picker dialog: three NumberPickers, one SingleDateAndTimePicker,
 * a nested ToolbarBinding and several text, icon and layout views. It looks nothing up and checks
 * nothing. The caller finds each view and passes it in parameter order, and the constructor copies
 * each one into a final field.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.shawnlin.numberpicker.NumberPicker;

public final class PickerDialogViews {
    public final ToolbarBinding toolbar;
    public final ImageView closeButton;
    public final LinearLayout pickerContainer;
    public final TextView titleText;
    public final NumberPicker hourPicker;
    public final ImageView iconImage;
    public final TextView cancelText;
    public final TextView okText;
    public final ImageView upArrow;
    public final ImageView downArrow;
    public final NumberPicker minutePicker;
    public final LinearLayout footerLayout;
    public final ImageView closeIcon;
    public final SingleDateAndTimePicker datePicker;
    public final NumberPicker amPmPicker;
    public final TextView subtitleText;
    public final TextView hintText;
    public final ImageView checkIcon;

    /**
     * Six ImageView and five TextView parameters are spread through the list, so an argument
     * swapped within a type still compiles; follow the order exactly.
     */
    public PickerDialogViews(final LinearLayout root, final ToolbarBinding toolbarBinding,
                             final ImageView closeButton, final LinearLayout pickerContainer,
            final TextView titleText, final NumberPicker hourPicker, final ImageView iconImage,
            final TextView cancelText, final TextView okText, final ImageView upArrow,
            final ImageView downArrow, final NumberPicker minutePicker,
            final LinearLayout footerLayout, final ImageView closeIcon,
                             final SingleDateAndTimePicker datePicker, final NumberPicker amPmPicker,
            final TextView subtitleText, final TextView hintText, final ImageView checkIcon) {
        // The toolbarBinding parameter is stored under the shorter field name toolbar.
        this.toolbar = toolbarBinding;
        this.closeButton = closeButton;
        this.pickerContainer = pickerContainer;
        this.titleText = titleText;
        // hourPicker, minutePicker and amPmPicker are stored separately; nothing here sets their
        // ranges or combines their values.
        this.hourPicker = hourPicker;
        this.iconImage = iconImage;
        this.cancelText = cancelText;
        this.okText = okText;
        this.upArrow = upArrow;
        this.downArrow = downArrow;
        this.minutePicker = minutePicker;
        this.footerLayout = footerLayout;
        this.closeIcon = closeIcon;
        this.datePicker = datePicker;
        this.amPmPicker = amPmPicker;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.checkIcon = checkIcon;
    }
}
