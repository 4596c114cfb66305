/*
 * Adapts a Kotlin function to an androidx Observer; kind 0 and all other kinds forward each
 * emitted value directly to callback.
 */
package app.bp.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SecondFragmentObserver implements Observer {

    public final int kind;
    /**
     * Invoked without a null check, so it must be set; its result is ignored.
     */
    public final Function1 callback;

    public SecondFragmentObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                callback.invoke(value);
                return;
            default:
                callback.invoke(value);
        }
    }
}
