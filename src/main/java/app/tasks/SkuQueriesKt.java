/*
 * Suspending query that feeds a purchases result into a deferred value, then returns it or waits
 * on it. A PurchasesUpdateHandler wraps the deferred; early failures (client not ready, empty SKU
 * type, a null Future from submission) complete it at once with a fixed result and the shared list
 * f6.m_2.o. Otherwise the e_2 request is handed to billingClient.f, with a TaskRunnable kind 0
 * that would report f_2.m. The loop that follows returns a finished value, rethrows a stored
 * failure, or registers the continuation and suspends.
 */
package app.tasks;

import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Future;

import wa.a1_2;
import wa.g1;
import wa.j0_2;
import wa.k0_2;
import wa.t0;

public final class SkuQueriesKt {

    @RecentlyNonNull
    public static final Object querySkuDetails(@RecentlyNonNull com.android.billingclient.api.b_2 billingClient,
            @RecentlyNonNull String skuType, @RecentlyNonNull y9.h_2 continuation) {
        try {
            wa.n deferred = new wa.n<>(null);
            PurchasesUpdateHandler handler = new PurchasesUpdateHandler(deferred);
            // When a() is false nothing is submitted; the handler receives f_2.l immediately.
            if (!billingClient.a()) {
                com.android.billingclient.api.c result = com.android.billingclient.api.f_2.l;
                f6.j_2 source = f6.l_2.m;
                handler.onPurchasesUpdated(result, f6.m_2.o);
            } else if (TextUtils.isEmpty(skuType)) {
                // TextUtils.isEmpty treats both null and "" as an invalid SKU type.
                f6.a_2.f("BillingClient", "Please provide a valid SKU type.");
                com.android.billingclient.api.c result = com.android.billingclient.api.f_2.f;
                f6.j_2 source = f6.l_2.m;
                handler.onPurchasesUpdated(result, f6.m_2.o);
            } else if ((Future) billingClient.f(new com.android.billingclient.api.e_2(billingClient, skuType, handler), 30000L,
                    new TaskRunnable(0, handler), billingClient.c()) == null) {
                com.android.billingclient.api.c result = billingClient.e();
                f6.j_2 source = f6.l_2.m;
                handler.onPurchasesUpdated(result, f6.m_2.o);
            }
            Object state;
            Object value;
            // returns at once if the deferred result is already complete, else suspends on it
            do {
                state = deferred.v();
                // Any state that is not a t0 is treated as final and ends the loop.
                if (!(state instanceof t0)) {
                    if (state instanceof wa.p_2) {
                        // A wa.p_2 state carries a throwable in a, which is rethrown instead of
                        // returned.
                        throw ((wa.p_2) state).a;
                    }
                    value = t2.v_2.a(state);
                    return value;
                }
            } while (deferred.Q(state) < 0);
            // Wraps the continuation with a8.a_2.v, registers a g1 handler on the deferred through
            // z, and hands the resulting handle to the awaiter through k0_2 before reading the
            // outcome with o().
            a1_2.a_2 awaiter = new a1_2.a_2<>(a8.a_2.v(continuation), deferred);
            awaiter.p();
            j0_2 handle = deferred.z(false, true, new g1<>(awaiter));
            awaiter.r(new k0_2(0, handle));
            value = awaiter.o();
            return value;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through sneakyThrow, which
            // never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked throwables without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
