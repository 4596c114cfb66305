package app.bp.callbacks;

import androidx.lifecycle.Observer;

import functions.l_2;

/**
 * Every kind takes the same path and passes the changed value to callback.d unchanged.
 */
public final class ObserverDispatcher implements Observer {

    public final int kind;
    public final l_2 callback;

    public ObserverDispatcher(int kind, l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // kind does not change behaviour.
        switch (kind) {
            case 0:
                callback.d(value);
                return;
            case 1:
                callback.d(value);
                return;
            case 2:
                callback.d(value);
                return;
            default:
                callback.d(value);
        }
    }
}
