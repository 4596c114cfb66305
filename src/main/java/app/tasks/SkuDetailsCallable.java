/*
 * Callable that makes one remote call through the client's f, passing apiVersion, the package name
 * from client.e, skuDetails.a(), the SKU type and extras, and returns whatever that call returns;
 * a RemoteException propagates to the caller.
 */
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class SkuDetailsCallable implements Callable<Object> {
    public final com.android.billingclient.api.b_2 client;
    public final int apiVersion;
    public final String skuType;
    public final SkuDetails skuDetails;

    public final Bundle extras;

    public SkuDetailsCallable(com.android.billingclient.api.b_2 client, int apiVersion, SkuDetails skuDetails, String skuType, SkuRequestState requestState, Bundle bundle) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
        this.extras = bundle;


    }

    @Override
    public final Object call() throws RemoteException {
        com.android.billingclient.api.b_2 client = this.client;
        return client.f.V(this.apiVersion, client.e.getPackageName(), this.skuDetails.a(), this.skuType, this.extras);

    }


}
