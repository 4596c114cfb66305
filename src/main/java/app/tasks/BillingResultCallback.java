/*
 * Single-method callback handed a billing result object.
 */
package app.tasks;

public interface BillingResultCallback {
    void onBillingResult(com.android.billingclient.api.c result);

}
