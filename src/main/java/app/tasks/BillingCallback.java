/*
 * Callback handed a billing result object on success, or a no-argument failure signal.
 */
package app.tasks;

public interface BillingCallback {

    void onResult(com.android.billingclient.api.c result);

    void onFailure();

}
