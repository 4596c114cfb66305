/*
 * Purchase listener for the splash activity. When a purchased product's id equals the remove_ads
 * string resource, it records a premium flag in the default shared preferences. Restored products
 * and price updates are ignored.
 */
package app.bp.callbacks

import android.preference.PreferenceManager
import billing.ProductDetails
import billing.PurchaseInfo
import billing.PurchaseListener
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SplashActivity

class PremiumPurchaseListener(private val activity: SplashActivity) : PurchaseListener {
    override fun onProductRestored(details: PurchaseInfo) {
    }

    override fun onProductPurchased(details: PurchaseInfo) {
        if (details.productId == activity.getString(R.string.remove_ads)) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            // apply writes the flag asynchronously, and purchases with any other id leave it
            // untouched.
            prefs.edit().putBoolean("is_premium", true).apply()
        }
    }

    override fun onPricesUpdated(error: Map<String, ProductDetails>) {
    }
}
