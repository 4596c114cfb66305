// Stand-in for the purchase wrapper library's PurchaseInfo (not served here): the product a
// purchase is for, with the Play billing client's Purchase when there is one.
package billing

import com.android.billingclient.api.Purchase

class PurchaseInfo(val productId: String, val purchase: Purchase? = null)
