/*
 * Listener with a kind tag and two untyped slots. d removes the completion source in second from
 * the b collection of the client in first, whatever the kind. f reports a load error: for kind 3
 * it logs the first slot's class name with the error code, message and domain, then passes the
 * error to three methods of the m5_2 in second; every other kind passes error.a() to l on the a6_2
 * in second. Remote exceptions in either path are logged rather than rethrown.
 */
package app.tasks;

import android.app.AlertDialog;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;

import q5.m0_2;

import z5.a6_2;
import z5.m5_2;
import z5.s7_2;
import z5.t5_2;

public final class MediationListener implements o6.c, g5.c  {
    public final int kind;
    public final Object first;
    public final Object second;

    public MediationListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void d(o6.g_2 task) {

        q5.k_2 client = (q5.k_2) this.first;
        o6.h_2 completionSource = (o6.h_2) this.second;
        // The task argument is ignored; removal depends only on the source held in second.
        client.b.remove(completionSource);
    }

    @Override
    public final void f(a5.a_2 error) {

        switch (kind) {

            case 3:
                try {
                    // the callees declare no RemoteException; this keeps the catch below legal
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // String.valueOf turns a null name, message or domain into text, so the length
                    // arithmetic below cannot throw on null.
                    String canonicalName = ((t5_2) this.first).a.getClass().getCanonicalName();
                    int errorCode = error.a;
                    String message = String.valueOf(error.b);
                    String domain = String.valueOf(error.c);
                    // The capacity is the three lengths plus 85, only a presize hint; for example
                    // a 10-character name, 4-character message and 6-character domain give 105.
                    s7_2.b(new StringBuilder(String.valueOf(canonicalName).length() + 85 + message.length() + domain.length()).append(canonicalName).append("failed to load mediation ad: ErrorCode = ").append(errorCode).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
                    ((m5_2) this.second).G0(error.a());

                    m5_2 callback = (m5_2) this.second;
                    // m1 receives the raw error.b rather than the String.valueOf copy, together
                    // with the error code.
                    callback.m1(error.b, errorCode);

                    ((m5_2) this.second).k1(error.a);
                } catch (RemoteException e2) {
                    s7_2.d("", e2);
                }

                return;
        }


        // Reached by every kind other than 3.
        try {
            // the callee declares no RemoteException; this keeps the catch below legal
            if (false) {
                throw (RemoteException) null;
            }
            ((a6_2) this.second).l(error.a());
        } catch (RemoteException e2) {
            s7_2.d("", e2);
        }


    }

    /**
     * Kind 0 stores its arguments swapped: the first parameter goes to second and the second
     * parameter to first.
     */
    public MediationListener(String second, String first) {
        this.kind = 0;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 2 keeps a source in first and a dialog in second.
     */
    public MediationListener(m0_2 source, AlertDialog alert) {
        this.kind = 2;
        this.first = source;
        this.second = alert;


    }


    /**
     * Kind 4 puts the a6_2 in second, where f's default branch looks for it, and the m5_2 in
     * first.
     */
    public MediationListener(a6_2 second, m5_2 first) {
        this.kind = 4;

        this.second = second;
        this.first = first;
    }

    /**
     * Kind 5 creates its own map in first; Collections.synchronizedMap makes each single map
     * operation synchronized.
     */
    public MediationListener(e9.b_2 second) {
        this.kind = 5;
        this.first = Collections.synchronizedMap(new HashMap());
        this.second = second;
    }


}
