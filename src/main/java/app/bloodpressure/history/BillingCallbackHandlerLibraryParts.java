package app.bloodpressure.history;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

/**
 * Library code (a Google transport callback that hands an Iterable to u4.m_2, and the billing
 * wrapper's consume-response listener) that R8 merged into BillingCallbackHandler, kept verbatim
 * from the decompiled tree. It needs non-public library internals (u4, w4, y9, ab and
 * com.android.billingclient.api.c are obfuscated library classes), so it is kept out of the build
 * (build-excludes.txt); the app's tag observer stays in BillingCallbackHandler.java.
 */
public final class BillingCallbackHandlerLibraryParts implements w4.a_2.a_3 {
    public final Object first;
    public final Object second;

    public BillingCallbackHandlerLibraryParts(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a() {
        u4.m_2 target = (u4.m_2) this.first;
        Iterable iterable = (Iterable) this.second;
        // Hands the Iterable to target.c; the result is always null.
        target.c.j(iterable);
        return null;
    }

    public final void onConsumeResponse(com.android.billingclient.api.c billingResult, String str) {
        y9.f_2 billingService = (y9.f_2) this.first;
        Purchase purchase = (Purchase) this.second;
        oa.g_2.e(billingService, "this$0");
        oa.g_2.e(purchase, "$purchase");
        oa.g_2.e(billingResult, "billingResult");
        oa.g_2.e(str, "<anonymous parameter 1>");
        // Code 0 is the billing OK response. The result goes to the main looper so y9.m_2 runs on
        // the UI thread.
        if (billingResult.a == 0) {
            y9.j_2 purchaseInfo = billingService.i(purchase);
            new Handler(Looper.getMainLooper()).post(new y9.m_2(billingService, purchaseInfo, false));
        } else {
            // Failures are only logged; nothing is retried here.
            Log.d("GoogleBillingService",
                    ab.l_2.i("Handling consumables : Error during consumption attempt -> ").append(billingResult.b).toString());
        }
    }
}
