/*
 * Holds typed references to the views of one BMI record row, each filled once in the constructor
 * and never reassigned. Here the binding component comes first and the root second, and a subclass
 * supplies eighteen views in the listed order. tagstext is a second name for the TextView passed
 * as tagsText, so reading either gives the same widget.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BmiRecordBaseBinding extends ViewDataBinding {
    public final android.widget.TextView diastolicText;
    public final android.widget.TextView bmiText;
    public final androidx.constraintlayout.widget.ConstraintLayout childLayout;
    public final android.widget.TextView datesText;
    public final android.widget.LinearLayout deleteLayout;
    public final android.widget.LinearLayout editButtonLayout;
    public final android.widget.TextView heightText;
    public final android.widget.TextView inFeetText;
    public final android.widget.TextView inInchText;
    public final android.widget.TextView labeledText;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout tagsLayout;
    public final android.widget.TextView tagsText;
    /** The name the screens read for tagsText. */
    public final android.widget.TextView tagstext;
    public final android.widget.TextView timeText;
    public final android.widget.TextView unitText;
    public final android.widget.ImageView verticalViewImage;
    public final android.view.View viewMainWrap;
    /**
     * Seven TextView parameters sit among the others. A call that swaps two of them still compiles
     * but binds each name to the wrong view, so the subclass must follow this order exactly.
     */
    public BmiRecordBaseBinding(Object _bindingComponent, View _root
        , android.widget.TextView diastolicText
        , android.widget.TextView bmiText
        , androidx.constraintlayout.widget.ConstraintLayout childLayout
        , android.widget.TextView datesText
        , android.widget.LinearLayout deleteLayout
        , android.widget.LinearLayout editButtonLayout
        , android.widget.TextView heightText
        , android.widget.TextView inFeetText
        , android.widget.TextView inInchText
        , android.widget.TextView labeledText
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout tagsLayout
        , android.widget.TextView tagsText
        , android.widget.TextView timeText
        , android.widget.TextView unitText
        , android.widget.ImageView verticalViewImage
        , android.view.View viewMainWrap
        ) {
        // Zero local fields: this layout registers no observable fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.diastolicText = diastolicText;
        this.bmiText = bmiText;
        this.childLayout = childLayout;
        this.datesText = datesText;
        this.deleteLayout = deleteLayout;
        this.editButtonLayout = editButtonLayout;
        this.heightText = heightText;
        this.inFeetText = inFeetText;
        this.inInchText = inInchText;
        this.labeledText = labeledText;
        this.mainLayout = mainLayout;
        this.rootLayout = rootLayout;
        this.tagsLayout = tagsLayout;
        this.tagsText = tagsText;
        // Must come after tagsText is set; it copies that reference, so both fields point to one
        // view.
        this.tagstext = this.tagsText;
        this.timeText = timeText;
        this.unitText = unitText;
        this.verticalViewImage = verticalViewImage;
        this.viewMainWrap = viewMainWrap;
    }
}
