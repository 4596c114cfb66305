/*
 * Runnable whose kind picks a job on target. Kind 0 reports f_2.m with the list f6.m_2.o to a
 * PurchasesUpdateHandler, kind 1 tells an IPC client "Service disconnected", and kind 2 fails an
 * o6.h_2 with a TIMEOUT IOException. Kind 3 calls b() on an ad loader's listener, kind 4 logs a
 * campaign event from stored values and resets them, and any other kind releases a wake lock whose
 * timeout has passed, under its lock.
 */
package app.tasks;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.Iterator;

import k6.d8_2;
import k6.y5_2;

import z5.g2_2;
import z5.s7_2;

public final class TaskRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void run() {

        switch (kind) {
            case 0:
                // The listener is cast to PurchasesUpdateHandler below, so any other
                // PurchasesListener here throws ClassCastException.
                PurchasesListener listener = (PurchasesListener) target;
                com.android.billingclient.api.c billingResult = com.android.billingclient.api.f_2.m;
                f6.j_2 source = f6.l_2.m;
                f6.m_2 list = f6.m_2.o;
                ((PurchasesUpdateHandler) listener).onPurchasesUpdated(billingResult, list);
                return;

            case 1:
                n5.m_2 ipcMessageSender = (n5.m_2) target;
                // Code 2 is the same code ServiceRunnable passes to a() when a send fails.
                ipcMessageSender.a("Service disconnected", 2);
                return;

            case 2:
                // The warning is logged only when b returns true; both paths end the job.
                if (((o6.h_2) target).b(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;

            case 3:
                g2_2 adLoader = (g2_2) target;
                // The listener chain a.a may be null, in which case nothing is notified.
                if (adLoader.a.a != null) {
                    try {
                        // the callee declares no RemoteException; this keeps the catch below legal
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoader.a.a.b();
                    } catch (RemoteException e2) {
                        s7_2.f("Could not notify onAdFailedToLoad event.", e2);
                    }
                }
                return;

            case 4:
                y5_2 service = (y5_2) target;

                d8_2 campaignTracker = service.y;
                campaignTracker.a.a().f();
                // A false b() ends the job with nothing stored changed; otherwise both branches
                // clear E and the time F is reset to 0 at the end.
                if (!campaignTracker.b()) {
                    return;
                }
                // When c() is true the event _cmpx is logged with "(not set)" as source and
                // medium, "intent" as _cis and 1 as _cc.
                if (campaignTracker.c()) {
                    campaignTracker.a.r().E.b(null);

                    Bundle bundle = new Bundle();
                    bundle.putString("source", "(not set)");
                    bundle.putString("medium", "(not set)");
                    bundle.putString("_cis", "intent");
                    bundle.putLong("_cc", 1);
                    campaignTracker.a.t().m("auto", "_cmpx", bundle);
                } else {

                    String referrer = campaignTracker.a.r().E.a();
                    // An empty or null stored referrer only logs a message; E is cleared either
                    // way.
                    if (TextUtils.isEmpty(referrer)) {
                        campaignTracker.a.c().r.a("Cache still valid but referrer not found");
                    } else {
                        // start of the hour before the stored time
                        long timestamp = (campaignTracker.a.r().F.a() / 3600000L - 1L) * 3600000L;
                        Uri uri = Uri.parse(referrer);
                        Bundle bundle2 = new Bundle();
                        Pair pair = new Pair(uri.getPath(), bundle2);
                        // Every query parameter of the referrer URI becomes a string entry in the
                        // event bundle.
                        Iterator<String> iterator = uri.getQueryParameterNames().iterator();
                        while (iterator.hasNext()) {
                            String next = iterator.next();
                            bundle2.putString(next, uri.getQueryParameter(next));
                        }
                        ((Bundle) pair.second).putLong("_cc", timestamp);
                        Object obj = pair.first;
                        // The URI path becomes the event origin, with "app" used when getPath()
                        // returns null.
                        campaignTracker.a.t().m(obj == null ? "app" : (String) obj, "_cmp", (Bundle) pair.second);
                    }
                    campaignTracker.a.r().E.b(null);
                }
                campaignTracker.a.r().F.b(0);
                return;

            default:
                n6.a_2 wakeLock = (n6.a_2) target;
                // The checks and release calls all run while holding wakeLock.a.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        // If b() is still true after d(), c_3 is set to 1 and e() is called as
                        // well.
                        if (wakeLock.b()) {
                            wakeLock.c_3 = 1;
                            wakeLock.e();
                        }

                    }
                    return;
                }

        }


    }
}
