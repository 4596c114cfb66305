/*
 * Abstract holder for the views of one reading row. It keeps sixteen views as final fields that
 * its constructor sets once, and one of them is also reachable under a second name. Subclasses
 * supply the views by position, so argument order is the only link between a view and its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CholesterolItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout childLayout;
    @NonNull
    public final TextView cholesterolState;
    @NonNull
    public final TextView dates;
    @NonNull
    public final LinearLayout deleteButton;
    @NonNull
    public final LinearLayout editButton;
    @NonNull
    public final TextView hdl;
    @NonNull
    public final TextView ldl;
    @NonNull
    public final TextView ldlHdl;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView nonHdl;
    /**
     * A layout field named root; inside subclass constructors this.root means this field, while a
     * bare root means the constructor's View parameter.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tcHdl;
    @NonNull
    public final TextView tg;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView totalCholesterol;
    /**
     * verticalView below refers to this same view.
     */
    @NonNull
    public final ImageView verticallView;
    /** The name the screens read for verticallView. */
    public final ImageView verticalView;

    /**
     * Ten of the parameters are TextViews, so two swapped TextView arguments still compile and
     * run, but each field then holds the other's view.
     */
    public CholesterolItemBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , LinearLayout childLayout, TextView cholesterolState, TextView dates
        , LinearLayout deleteButton, LinearLayout editButton, TextView hdl
        , TextView ldl, TextView ldl_hdl, LinearLayout mainLayout
        , TextView nonHdl, LinearLayout root, TextView tc_hdl, TextView tg
        , TextView time, TextView totalCholesterol, ImageView verticallView) {
        // 0 observed local fields; nothing here is watched.
        super(_bindingComponent, _root, 0);
        this.childLayout = childLayout;
        this.cholesterolState = cholesterolState;
        this.dates = dates;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.hdl = hdl;
        this.ldl = ldl;
        // The parameters ldl_hdl and tc_hdl become the fields ldlHdl and tcHdl.
        this.ldlHdl = ldl_hdl;
        this.mainLayout = mainLayout;
        this.nonHdl = nonHdl;
        this.root = root;
        this.tcHdl = tc_hdl;
        this.tg = tg;
        this.time = time;
        this.totalCholesterol = totalCholesterol;
        this.verticallView = verticallView;
        this.verticalView = this.verticallView;
    }

}
