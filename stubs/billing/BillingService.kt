// Stand-in for the purchase wrapper library's billing service (not served here; y9.f_2 in the
// decompiled code). No store is reached: a purchase does not go through, so no listener hears of
// a purchased product and the app stays unpaid. Only tests may make it answer paid, through
// testOwnedProducts.
package billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class BillingService(val context: Context, val skus: List<String>) {
    val purchaseListeners: MutableList<PurchaseListener> = ArrayList()

    /**
     * Starts the purchase of productId. Without a store it is not bought: the listeners get no
     * onProductPurchased. A product a test put in testOwnedProducts is reported purchased, on the
     * main thread, as a completed purchase would be.
     */
    fun purchase(activity: Activity, productId: String) {
        if (productId !in testOwnedProducts) {
            Log.d(TAG, "purchase of $productId not completed: no billing service")
            return
        }
        val info = PurchaseInfo(productId)
        Handler(Looper.getMainLooper()).post {
            for (listener in ArrayList(purchaseListeners)) listener.onProductPurchased(info)
        }
    }

    fun release() {
        purchaseListeners.clear()
    }

    companion object {
        private const val TAG = "GoogleBillingService"

        /** Products that count as bought. Empty in the app; only test code adds to it. */
        @JvmField
        val testOwnedProducts: MutableSet<String> = HashSet()
    }
}
