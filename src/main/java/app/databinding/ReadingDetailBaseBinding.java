/*
 * Abstract base keeping seven views of a detail layout for its subclass, plus a static inflate
 * that builds the concrete binding from R.layout.fragment_second through DataBindingUtil. The 0
 * passed to ViewDataBinding means no observable fields are watched.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pritadex.bloodpressuretracker.bloodpressuremonitor.R;

public abstract class ReadingDetailBaseBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final LinearLayout footerLayout;
    public final ImageView closeIcon;
    public final TextView valueText;
    public final TextView unitText;

    static {
        INITIAL_VALUE = 0;
    }

    public ReadingDetailBaseBinding(Object bindingComponent, View root,
            TextView titleText, TextView subtitleText, ImageView iconImage, LinearLayout footerLayout,
            ImageView closeIcon, TextView valueText, TextView unitText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.closeIcon = closeIcon;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    public static ReadingDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast to this return type happens inside this method, so a layout bound to another
        // class fails here with ClassCastException. root receives the view only when attachToRoot
        // is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_second, root, attachToRoot);
    }
}
