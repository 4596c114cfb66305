package app.bp.callbacks;

import androidx.lifecycle.Observer;

import functions.l_2;

/**
 * Every observed value is forwarded to callback.d, whatever kind is.
 */
public final class TagObserver implements Observer {

    public final int kind;
    public final l_2 callback;

    public TagObserver(int kind, l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                callback.d(value);
                return;
            default:
                callback.d(value);
        }
    }
}
