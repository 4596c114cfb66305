package app.bp.callbacks;

import androidx.lifecycle.Observer;

import functions.l_2;

/**
 * kind is stored but ignored, so every change goes straight to callback.d.
 */
public final class SecondFragmentObserver implements Observer {

    public final int kind;
    public final l_2 callback;

    public SecondFragmentObserver(int kind, l_2 callback) {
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
