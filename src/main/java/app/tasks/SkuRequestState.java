/*
 * Mutable holder for a SKU request's settings and results; every field is public, and only
 * retryCount is set explicitly, to zero, by the constructor.
 */
package app.tasks;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class SkuRequestState {

    public int retryCount;
    public String sku;
    public boolean enabled;
    public ArrayList<SkuDetails> skuDetailsList;
    public String skuType;
    public String packageName;
    public boolean ready;

    public SkuRequestState() {
        this.retryCount = 0;
    }
}
