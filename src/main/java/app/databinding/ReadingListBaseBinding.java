/*
 * Base for bindings of a layout with four ConstraintLayout sections, two LinearLayouts, an
 * ImageView and six TextViews. The views are stored under field names unrelated to the
 * constructor's parameter names. Subclasses pass the views in parameter order with the binding
 * component last, and this class reorders root and component for ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReadingListBaseBinding extends ViewDataBinding {

    public final TextView dateText;

    public final TextView diastolicText;

    public final TextView systolicText;

    public final TextView timeText;

    public final LinearLayout infoLayout;

    public final LinearLayout stateLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout mainLayout;

    public final ConstraintLayout dataLayout;

    public final ConstraintLayout chartLayout;

    public final ImageView stateImage;

    public final TextView descriptionText;

    public final TextView stateText;

    /**
     * Holds the second View argument, not the root given to ViewDataBinding, so the two can be
     * different views.
     */
    public final View rootView;

    /**
     * The mapping goes by position. scrollText goes to systolicText, scrollText2 to diastolicText,
     * deposit to descriptionText, depositSubtitle to stateText, bankTransfer to dateText and
     * cardPayments to timeText. The four ConstraintLayouts go, in order, to mainLayout,
     * chartLayout, dataLayout and contentLayout.
     */
    public ReadingListBaseBinding(View root, View inGreyAnnotation, ImageView whyDoesThisTestGiveYouRtAnxiety, LinearLayout giveMeSomeMoreDetails, LinearLayout sendSupportTicket, TextView scrollText, TextView scrollText2, TextView deposit, TextView depositSubtitle, TextView bankTransfer, TextView cardPayments, ConstraintLayout bankTransferSection, ConstraintLayout cardPaymentsSection, ConstraintLayout cardExtrafundInfoLayout, ConstraintLayout cardExtrafundTitleLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.systolicText = scrollText;
        this.mainLayout = bankTransferSection;
        this.diastolicText = scrollText2;
        this.stateLayout = giveMeSomeMoreDetails;
        this.descriptionText = deposit;
        this.infoLayout = sendSupportTicket;
        this.stateText = depositSubtitle;
        this.chartLayout = cardPaymentsSection;
        this.dataLayout = cardExtrafundInfoLayout;
        this.contentLayout = cardExtrafundTitleLayout;
        this.dateText = bankTransfer;
        this.timeText = cardPayments;
        this.stateImage = whyDoesThisTestGiveYouRtAnxiety;
        this.rootView = inGreyAnnotation;
    }
}
