/*
 * Wraps a Kotlin one-argument function as an androidx lifecycle Observer so it can be registered
 * on LiveData or similar sources, keeping a kind tag for each instance.
 */
package app.bp.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Every kind takes the same path and passes the changed value to callback unchanged.
 */
public final class ObserverDispatcher implements Observer {

    public final int kind;
    /**
     * Must be non-null, since onChanged invokes it without a check; its return value is discarded.
     */
    public final Function1 callback;

    public ObserverDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                // The value may be null if the observed source emits null; it is forwarded as is.
                callback.invoke(value);
                return;
            case 1:
                callback.invoke(value);
                return;
            case 2:
                callback.invoke(value);
                return;
            default:
                callback.invoke(value);
        }
    }
}
