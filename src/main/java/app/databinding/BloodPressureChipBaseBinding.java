/*
 * Abstract data-binding base storing a single RecyclerView supplied by the subclass constructor;
 * passing 0 to ViewDataBinding means no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BloodPressureChipBaseBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final RecyclerView chipRecyclerView;

    static {
        INITIAL_VALUE = 0;
    }

    public BloodPressureChipBaseBinding(Object bindingComponent, View root, RecyclerView chipRecyclerView) {
        super(bindingComponent, root, 0);
        this.chipRecyclerView = chipRecyclerView;
    }
}
