/*
 * Base for item bindings that keep no view fields; both constructors hand the component and root
 * to ViewDataBinding with 0 local fields, so neither observes any field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public ItemBaseBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

    public ItemBaseBinding(Object _bindingComponent, View _root, int localFieldCount
        ) {
        super(_bindingComponent, _root, 0);
    }
}
