/*
 * Lets a Kotlin function observe a lifecycle-aware source by passing each new value straight to
 * callback, whatever kind is.
 */
package app.bp.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class TagObserver implements Observer {

    public final int kind;
    /**
     * Must be non-null, because onChanged invokes it directly and ignores its result.
     */
    public final Function1 callback;

    public TagObserver(int kind, Function1 callback) {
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
