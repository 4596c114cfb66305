package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for bindings whose only named child is the chip RecyclerView. The 0 passed to super matches
 * layoutId.
 */
public abstract class ChipRecyclerBaseBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final RecyclerView chipRecyclerView;

    public ChipRecyclerBaseBinding(Object bindingComponent, View root, RecyclerView rvChips) {
        super(bindingComponent, root, 0);
        chipRecyclerView = rvChips;
    }
}
