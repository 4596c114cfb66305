/*
 * Abstract base that keeps six views of a result layout for its subclass and offers a static
 * inflate that builds the concrete binding through DataBindingUtil. The base only stores the
 * views, and the 0 passed to ViewDataBinding means it watches no observable fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public abstract class BloodPressureResultBaseBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final TextView dateText;
    public final TextView diastolicText;
    public final LinearLayout headerLayout;
    public final TextView rateText;
    public final ConstraintLayout rootLayout;
    public final TextView systolicText;

    static {
        INITIAL_VALUE = 0;
    }

    public BloodPressureResultBaseBinding(Object bindingComponent, View root,
            TextView dateText, TextView diastolicText, LinearLayout headerLayout, TextView rateText,
            ConstraintLayout rootLayout, TextView systolicText) {
        super(bindingComponent, root, 0);
        this.dateText = dateText;
        this.diastolicText = diastolicText;
        this.headerLayout = headerLayout;
        this.rateText = rateText;
        this.rootLayout = rootLayout;
        this.systolicText = systolicText;
    }

    public static BloodPressureResultBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred from this method, so a layout whose binding does not
        // extend this class throws ClassCastException here. With attachToRoot true and a non-null
        // root, the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_first, root, attachToRoot);
    }
}
