/*
 * Holds typed view references for one blood sugar record row and inflates that row's layout. A
 * concrete subclass walks the inflated tree and passes each view to the constructor, which stores
 * it in a final field that is never reassigned. sugarValueText and tagstext are second names for
 * two of those TextViews, so screens using either name reach the same widget. The inflate helper
 * goes through DataBindingUtil, which creates the binding class generated for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public abstract class BloodSugarRecordBaseBinding extends ViewDataBinding {
    public final android.widget.TextView bloodSugarText;
    /** The name the screens read for bloodSugarText. */
    public final android.widget.TextView sugarValueText;
    public final androidx.constraintlayout.widget.ConstraintLayout childLayout;
    public final android.widget.TextView datesText;
    public final android.widget.LinearLayout deleteLayout;
    public final android.widget.TextView descriptionText;
    public final android.widget.LinearLayout editButtonLayout;
    public final android.widget.TextView labeledText;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView sugarTimeText;
    public final androidx.constraintlayout.widget.ConstraintLayout tagsLayout;
    public final android.widget.TextView tagsText;
    /** The name the screens read for tagsText. */
    public final android.widget.TextView tagstext;
    public final android.widget.TextView unitText;
    public final android.widget.ImageView verticalViewImage;
    public final android.view.View viewMainWrap;
    /**
     * The root comes first and the binding component last, unlike the field order. Several
     * parameters share the TextView type, so a subclass that swaps two of them still compiles but
     * binds each field to the wrong view.
     */
    public BloodSugarRecordBaseBinding(View _root
        , android.view.View viewMainWrap
        , android.widget.ImageView verticalViewImage
        , android.widget.LinearLayout deleteLayout
        , android.widget.LinearLayout editButtonLayout
        , android.widget.TextView bloodSugarText
        , android.widget.TextView datesText
        , android.widget.TextView descriptionText
        , android.widget.TextView labeledText
        , android.widget.TextView sugarTimeText
        , android.widget.TextView tagsText
        , android.widget.TextView unitText
        , androidx.constraintlayout.widget.ConstraintLayout childLayout
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout tagsLayout
        , Object _bindingComponent
        ) {
        // A local field count of 0 tells ViewDataBinding that this layout observes no fields, so
        // no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.bloodSugarText = bloodSugarText;
        // Copies the reference stored one line up, so both names point at one TextView and setting
        // text through either changes the same widget.
        this.sugarValueText = this.bloodSugarText;
        this.childLayout = childLayout;
        this.datesText = datesText;
        this.deleteLayout = deleteLayout;
        this.descriptionText = descriptionText;
        this.editButtonLayout = editButtonLayout;
        this.labeledText = labeledText;
        this.mainLayout = mainLayout;
        this.rootLayout = rootLayout;
        this.sugarTimeText = sugarTimeText;
        this.tagsLayout = tagsLayout;
        this.tagsText = tagsText;
        // Must follow the tagsText assignment because it copies that stored reference.
        this.tagstext = this.tagsText;
        this.unitText = unitText;
        this.verticalViewImage = verticalViewImage;
        this.viewMainWrap = viewMainWrap;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the row is not added to it, so
     * the caller adds binding.getRoot() itself.
     */
    public static BloodSugarRecordBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.blood_suigar_layout, root, attachToRoot);
    }
}
