/*
 * Base for bindings of a record row with four ConstraintLayouts, seven TextViews, three
 * LinearLayouts, an ImageView and one plain View. The constructor takes root first and the binding
 * component last and forwards both to ViewDataBinding. It stores each view in a field, some under
 * new names, such as verticalView as iconImage and actions as actionLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecordItemBaseBinding extends ViewDataBinding {

    public final TextView diastolicText;

    public final TextView pulseText;

    public final TextView systolicText;

    public final ConstraintLayout childLayout;

    public final TextView dateText;

    public final LinearLayout deleteItemLayout;

    public final LinearLayout editLayout;

    public final TextView labelText;

    public final LinearLayout actionLayout;

    public final ConstraintLayout mainLayout;

    /**
     * Receives rootContainer. RecordItemBinding passes its slot 0 view here and later clears that
     * view's tag through this field.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout tagsLayout;

    public final TextView tagsText;

    /** The name the screens read for tagsText. */

    public final TextView tagstext;

    public final TextView timeText;

    public final ImageView iconImage;

    public final View mainWrapView;

    /**
     * Arguments arrive grouped by view type, not by position on screen. Two same-typed arguments
     * swapped in a subclass call still compile and bind the wrong view.
     */
    public RecordItemBaseBinding(
            View root,
            View mainWrap,
            ImageView verticalView,
            LinearLayout deleteItem,
            LinearLayout editButton,
            LinearLayout actions,
            TextView diastolic,
            TextView pulse,
            TextView systolic,
            TextView dates,
            TextView labeled,
            TextView tags,
            TextView time,
            ConstraintLayout child,
            ConstraintLayout main,
            ConstraintLayout rootContainer,
            ConstraintLayout tagsContainer,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.diastolicText = diastolic;
        this.pulseText = pulse;
        this.systolicText = systolic;
        this.childLayout = child;
        this.dateText = dates;
        this.deleteItemLayout = deleteItem;
        this.editLayout = editButton;
        this.labelText = labeled;
        this.actionLayout = actions;
        this.mainLayout = main;
        this.rootLayout = rootContainer;
        this.tagsLayout = tagsContainer;
        this.tagsText = tags;
        // An alias: tagstext is the same TextView object as tagsText.
        this.tagstext = this.tagsText;
        this.timeText = time;
        this.iconImage = verticalView;
        this.mainWrapView = mainWrap;
    }
}
