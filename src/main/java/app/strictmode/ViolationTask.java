/*
 * Runnable whose kind chooses between two jobs over two untyped slots. Kind 0 logs a fragment
 * strict-mode violation and rethrows it, while any other kind passes an event to the listener held
 * as a map entry's key. Callers must pair each kind with objects of the types that branch casts
 * to.
 */
package app.strictmode;

import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import java.util.Map;

import app.dispatch.DispatchEvent;
import app.dispatch.DispatchListener;
import checks.NullChecks;

public final class ViolationTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViolationTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // first and second are cast inside each branch, so a mismatched pairing fails with a
        // ClassCastException when the task runs.
        switch (this.kind) {
            case 0:
                // Logs and rethrows a strict-mode violation raised with PENALTY_DEATH
                String str = (String) this.first;
                Violation violation = (Violation) this.second;
                NullChecks.checkParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                // Violation is an unchecked exception, so run() can throw it without declaring it.
                // It propagates on whichever thread runs the task.
                throw violation;
            default:
                // Hands the event to the listener stored as the entry's key
                ((DispatchListener) ((Map.Entry) this.first).getKey()).handle((DispatchEvent) this.second);
                return;
        }
    }
}
