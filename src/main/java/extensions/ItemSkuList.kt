package extensions

/** The product list the purchase helper takes: this one product id. */
fun String.toItemSkuList(): List<String> = listOf(this)
