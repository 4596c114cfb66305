// Stand-in for the purchase wrapper library's manager (not served here): gives the billing
// service for the app's products.
package billing

import android.content.Context

class BillingManager(context: Context, skus: List<String>) {
    private val service = BillingService(context, skus)

    fun client(): BillingService = service
}
