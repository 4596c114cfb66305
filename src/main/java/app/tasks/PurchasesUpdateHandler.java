/*
 * Adapts the purchases listener onto a channel: each update has both arguments null-checked, is
 * wrapped with its purchases list in a PurchasesQueryResult, and is passed to channel.A.
 */
package app.tasks;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesUpdateHandler implements PurchasesListener {
    public final wa.m_2  channel;

    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.c billingResult, List<Purchase> purchases) {
        oa.g_2.d(billingResult, "billingResult");
        oa.g_2.d(purchases, "purchases");
        PurchasesQueryResult result = new PurchasesQueryResult(billingResult, purchases);
        this.channel.A(result);
    }

    public PurchasesUpdateHandler(wa.n channel) {
        this.channel = channel;
    }
}
