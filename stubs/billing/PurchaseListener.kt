// Stand-in for the in-app purchase wrapper library's listener (package billing; the y9.* names
// of the decompiled code), which is not served here: told about prices and purchases.
package billing

interface PurchaseListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, ProductDetails>)

    fun onProductPurchased(purchaseInfo: PurchaseInfo)

    fun onProductRestored(purchaseInfo: PurchaseInfo)
}
