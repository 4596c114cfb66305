/*
 * Base for bindings whose layout exposes one RecyclerView, kept in chipRecyclerView. Subclasses
 * pass that view up from their constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public abstract class ChipRecyclerBaseBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final RecyclerView chipRecyclerView;

    public ChipRecyclerBaseBinding(Object bindingComponent, View root, RecyclerView rvChips) {
        super(bindingComponent, root, 0);
        chipRecyclerView = rvChips;
    }

    /**
     * Goes through DataBindingUtil, so the result is whatever binding class is generated for the
     * fragment_weight_b_m_i layout, cast to this type. If that class is not a subclass, the cast
     * throws ClassCastException.
     */
    public static ChipRecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_weight_b_m_i, root, attachToRoot);
    }
}
