// Stand-in for the purchase wrapper library's ProductDetails (not served here): a product with
// the Play billing client's SkuDetails when there are any.
package billing

import com.android.billingclient.api.SkuDetails

class ProductDetails(val productId: String, val skuDetails: SkuDetails? = null)
