/*
 * Gathers the views of one form screen into a single object whose public final fields screens read
 * directly, so no view has to be looked up again. The constructor only copies its arguments into
 * fields. It does no inflation, no id lookup and no null check, so whatever builds it must already
 * hold every view. Toolbar views arrive through a nested ToolbarBinding rather than as fields of
 * their own. Every field is final, so the set of views is fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pritadex.bloodpressuretracker.bloodpressuremonitor.utils.KeyboardAwareConstraintLayout;

/**
 * Every field is public and final, so all readers share the same view objects. They can change a
 * view's state but can never point a field at another view.
 */
public final class AddReadingViews {
    public final FrameLayout rootFrame;
    public final View overlayView;
    public final View dividerView;
    public final LinearLayout formLayout;
    public final LinearLayout dateLayout;
    public final LinearLayout timeLayout;
    public final LinearLayout heightLayout;
    public final TextView saveText;
    /**
     * heightTextINCM, inFeet and inInch are three separate EditText fields, and nothing in this
     * class converts between them or keeps their text in step.
     */
    public final EditText heightTextINCM;
    public final LinearLayout buttonLayout;
    public final View separatorView;
    public final EditText inFeet;
    public final EditText inInch;
    public final KeyboardAwareConstraintLayout mainLayout;
    public final LinearLayout sectionOneLayout;
    public final LinearLayout sectionTwoLayout;
    public final ImageView sectionIcon;
    public final LinearLayout sectionThreeLayout;
    /**
     * pulseEdit and weightEditText are stored like the height fields; the class keeps their views
     * but reads no text from them.
     */
    public final EditText pulseEdit;
    public final LinearLayout ratingLayout;
    public final LinearLayout tagLayout;
    public final LinearLayout noteContainer;
    /**
     * imageOne to imageEight are filled strictly in parameter order: the first of the eight
     * consecutive ImageView arguments becomes imageOne and the last becomes imageEight.
     */
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    /**
     * Holds the nested toolbar binding exactly as given, so a null argument is stored as null.
     */
    public final ToolbarBinding toolbarBinding;
    public final EditText weightEditText;
    public final LinearLayout extraLayout;
    public final LinearLayout actionLayout;
    public final TextView actionText;
    public final LinearLayout weightTextLayout;
    public final View bottomDivider;

    /**
     * rootView and mainLayout are both KeyboardAwareConstraintLayout, and only mainLayout becomes
     * a field, so passing them swapped goes unnoticed. The five EditText parameters (height in
     * cm, feet, inches, pulse, weight) share a type, and so do the eight consecutive ImageView
     * parameters. Callers must follow the parameter list exactly, because the compiler cannot
     * catch a swap within a type.
     */
    public AddReadingViews(final KeyboardAwareConstraintLayout rootView, final FrameLayout rootFrame,
                           final View overlayView, final View dividerView,
                           final LinearLayout formLayout, final LinearLayout dateLayout,
            final LinearLayout timeLayout, final LinearLayout heightLayout,
            final TextView saveText, final EditText heightTextINCM, final LinearLayout buttonLayout,
            final View separatorView, final EditText inFeet, final EditText inInch,
                           final KeyboardAwareConstraintLayout mainLayout,
            final LinearLayout sectionOneLayout, final LinearLayout sectionTwoLayout,
            final ImageView sectionIcon, final LinearLayout sectionThreeLayout,
            final EditText pulseEdit, final LinearLayout ratingLayout, final LinearLayout tagLayout,
            final LinearLayout noteContainer, final ImageView imageOne, final ImageView imageTwo,
            final ImageView imageThree, final ImageView imageFour, final ImageView imageFive,
            final ImageView imageSix, final ImageView imageSeven, final ImageView imageEight,
            final ToolbarBinding toolbarBinding, final EditText weightEditText,
                           final LinearLayout extraLayout, final LinearLayout actionLayout,
            final TextView actionText, final LinearLayout weightTextLayout, final View bottomDivider) {
        // The assignments do not depend on each other, so their order here has no effect.
        // Reordering the parameters, though, changes which view lands in which field.
        this.rootFrame = rootFrame;
        this.overlayView = overlayView;
        this.dividerView = dividerView;
        this.formLayout = formLayout;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.heightLayout = heightLayout;
        this.saveText = saveText;
        this.heightTextINCM = heightTextINCM;
        this.buttonLayout = buttonLayout;
        this.separatorView = separatorView;
        this.inFeet = inFeet;
        this.inInch = inInch;
        this.mainLayout = mainLayout;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.sectionIcon = sectionIcon;
        this.sectionThreeLayout = sectionThreeLayout;
        this.pulseEdit = pulseEdit;
        this.ratingLayout = ratingLayout;
        this.tagLayout = tagLayout;
        this.noteContainer = noteContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.toolbarBinding = toolbarBinding;
        this.weightEditText = weightEditText;
        this.extraLayout = extraLayout;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.weightTextLayout = weightTextLayout;
        this.bottomDivider = bottomDivider;
    }
}
