/*
 * Abstract base for bindings that keep no views; it takes the root before the binding component,
 * the reverse of ViewDataBinding's order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {

    public LayoutBaseBinding(@NonNull View _root, @Nullable Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 0);
    }

}
