package app.clicks

import android.preference.PreferenceManager
import pritadex.bloodpressuretracker.bloodpressuremonitor.MainActivity
import pritadex.bloodpressuretracker.bloodpressuremonitor.R
import billing.ProductDetails
import billing.PurchaseInfo
import billing.PurchaseListener
import common.ViewModelHolder

/**
 * A purchase listener that handles the "Remove Ads" logic for MainActivity.
 * It marks the user as premium when the reported product is the "Remove Ads" product.
 *
 * @param mainActivity The MainActivity instance, required to access resources and shared preferences.
 */
class PremiumPurchaseListener(val mainActivity: MainActivity) : PurchaseListener {

    /**
     * The product map is ignored; premium state changes only in onProductPurchased.
     */
    override fun onPricesUpdated(products: Map<String, ProductDetails>) { /* No action needed */
    }

    /**
     * Checks if the reported item is the "Remove Ads" product and updates the app's state.
     */
    override fun onProductPurchased(p: PurchaseInfo) {
        // The product identifier is compared to a string resource, so that resource must hold the
        // exact product id. A translated value would stop the match.
        if (p.productId == mainActivity.getString(R.string.remove_ads)) {
            // Invoke the registered callback, if any.
            ViewModelHolder.onPremiumActivated?.invoke()

            // Save the premium status in shared preferences for persistence across app launches.
            val preference = PreferenceManager.getDefaultSharedPreferences(mainActivity)
            val editor = preference.edit()
            // This only ever sets true; nothing in this class clears the flag.
            editor.putBoolean("is_premium", true)
            editor.apply()
        }
    }

    /**
     * Not needed here, but must be implemented as part of the PurchaseListener interface.
     */
    override fun onProductRestored(i: PurchaseInfo) {

    }
}
