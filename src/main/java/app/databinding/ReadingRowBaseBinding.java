/*
 * Base holding two views for a row binding. Its two constructors accept either a LinearLayout or a
 * TextView as the second view and store it in rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReadingRowBaseBinding extends ViewDataBinding {

    public final LinearLayout innerChildLayout;

    public final View rootView;

    public ReadingRowBaseBinding(Object bindingComponent, View root, LinearLayout deleteItem, LinearLayout editButton) {
        super(bindingComponent, root, 0);
        this.innerChildLayout = deleteItem;
        this.rootView = editButton;
    }

    /**
     * Chosen when the last argument is a TextView. A LinearLayout selects the first overload.
     */
    public ReadingRowBaseBinding(Object bindingComponent, View root, LinearLayout edit, TextView view_maindetails) {
        super(bindingComponent, root, 0);
        this.innerChildLayout = edit;
        this.rootView = view_maindetails;
    }
}
