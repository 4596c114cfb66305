/*
 * Abstract data-binding base that stores one LinearLayout given by its subclass and watches no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ChipListBaseBinding extends ViewDataBinding {
    public final LinearLayout chipLayout;

    public ChipListBaseBinding(Object bindingComponent, View root, LinearLayout chipLayout) {
        super(bindingComponent, root, 0);
        this.chipLayout = chipLayout;
    }
}
