// Stand-in for the purchase wrapper library's purchase manager (not served here): keeps the
// listeners for purchase updates. No store is reached, so no update ever comes: the app stays
// unpaid.
package billing

import android.content.Context

class PurchaseManager(val context: Context, val skus: List<String>) {
    val onPurchaseUpdated: MutableList<PurchaseListener> = ArrayList()

    fun cleanUp() {
        onPurchaseUpdated.clear()
    }
}
