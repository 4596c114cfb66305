/*
 * Holds the views of a side-button layout in one class that three differently shaped layouts
 * share. Each constructor fills the same fields from its own set of views and records which one
 * ran in variant. Readers of loosely typed fields such as toolbarOrText or frameView must check
 * variant before casting. bind serves only the ConstraintLayout shape: it looks up five children
 * and calls the variant 2 constructor. Each alias field points at the same object as its partner.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public final class SideButtonItemBinding {

    /* One holder shared by three layouts; tells which constructor filled it (0, 1 or 2). */
    public final int variant;

    public final ViewGroup root;

    /**
     * A FrameLayout in variants 0 and 1, but a TextView, textView4, in variant 2.
     */
    public final View frameView;

    public final ViewGroup contentLayout;

    public final ViewGroup itemLayout;

    /** The name the screens read for itemLayout. */

    public final ViewGroup sideButtonIcon;

    /**
     * A ToolbarBinding in variants 0 and 1 and a TextView in variant 2, hence the Object type.
     */
    public final Object toolbarOrText;
    /** The name the screens read for toolbarOrText. */
    public final Object endDateText;

    public final View leadingView;

    public final View trailingView;

    /** The name the screens read for trailingView. */

    public final View startDateText;

    /**
     * Variant 2. bind passes the root view as both root and contentLayout, so those two fields
     * hold the same ConstraintLayout.
     */
    public SideButtonItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 2;
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.itemLayout = constraintLayout3;
        this.sideButtonIcon = this.itemLayout;
        this.leadingView = imageView;
        this.trailingView = textView;
        this.startDateText = this.trailingView;
        this.frameView = textView2;
        this.toolbarOrText = textView3;
        this.endDateText = this.toolbarOrText;
    }

    /**
     * The view must be a ConstraintLayout, or the first line throws ClassCastException. i tracks
     * the id being looked up, and each nested check sets it before its lookup. When a child is
     * missing, for example textView4, i equals R.id.textView4 and the exception message names it.
     */
    public static SideButtonItemBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.sideButtonItem1;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.sideButtonItem1);
        if (constraintLayout2 != null) {
            i = R.id.sideButtonItem2;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.sideButtonItem2);
            if (imageView != null) {
                i = R.id.textView3;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView3);
                if (textView != null) {
                    i = R.id.textView4;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView4);
                    if (textView2 != null) {
                        i = R.id.textView5;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5);
                        if (textView3 != null) {
                            return new SideButtonItemBinding(constraintLayout, constraintLayout, constraintLayout2, imageView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Variant 0. It differs from variant 1 only in parameter order: its third argument is a
     * LinearLayout instead of a ToolbarBinding, so the compiler tells the two apart by that
     * position.
     */
    public SideButtonItemBinding(LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ToolbarBinding toolbarBinding, LinearLayout linearLayout4, LinearLayout linearLayout5) {
        this.variant = 0;
        this.root = linearLayout;
        this.frameView = frameLayout;
        this.contentLayout = linearLayout2;
        this.itemLayout = linearLayout3;
        this.sideButtonIcon = this.itemLayout;
        this.toolbarOrText = toolbarBinding;
        this.endDateText = this.toolbarOrText;
        this.leadingView = linearLayout4;
        this.trailingView = linearLayout5;
        this.startDateText = this.trailingView;
    }

    /**
     * Variant 1, with the toolbar binding third. The same fields receive the same kinds of view as
     * in variant 0.
     */
    public SideButtonItemBinding(LinearLayout linearLayout, FrameLayout frameLayout, ToolbarBinding toolbarBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5) {
        this.variant = 1;
        this.root = linearLayout;
        this.frameView = frameLayout;
        this.toolbarOrText = toolbarBinding;
        this.endDateText = this.toolbarOrText;
        this.contentLayout = linearLayout2;
        this.itemLayout = linearLayout3;
        this.sideButtonIcon = this.itemLayout;
        this.leadingView = linearLayout4;
        this.trailingView = linearLayout5;
        this.startDateText = this.trailingView;
    }
}
