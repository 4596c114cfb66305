// Stand-in for the purchase wrapper library's remove-ads helper (not served here): holds the
// purchase manager that the splash screen registers its listener with.
package billing

import android.content.Context

class RemoveAdsHelper(context: Context, itemSkuList: List<String>) {
    private val manager = PurchaseManager(context, itemSkuList)

    fun purchaseManager(): PurchaseManager = manager
}
