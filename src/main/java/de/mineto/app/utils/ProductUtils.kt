/*
 * Answers questions about Product objects: the effective and regular prices under a time-limited
 * offer, whether a discount applies, how product ids are classified by prefix, and whether items
 * are shop or weighed products. getPrice and getRegularPrice both go through transformPrice, which
 * checks hasDiscount and then compares the offer interval with the current time.
 */
package de.mineto.app.utils

import de.mineto.app.models.Product
import java.util.Date

object ProductUtils {
    private const val PRODUCT_ID_PREFIX_META = "_csv_"
    private const val PRODUCT_ID_PREFIX_SCANNED = "ean:"
    private const val VOLUME_CODE_PIECE = "STK"

    @JvmStatic
    fun getPrice(product: Product): Int {
        // During an active offer, this returns price. Otherwise it returns regularPrice, then
        // price, then 0.
        return transformPrice(product) { isWithinInterval ->
            if (isWithinInterval) {
                product.price ?: 0
            } else {
                product.regularPrice ?: product.price ?: 0
            }
        }
    }

    @JvmStatic
    fun getRegularPrice(product: Product): Int {
        // During an active offer, this returns regularPrice. Otherwise it returns price, and it
        // falls back to 1 rather than 0: with price 199 and regularPrice 249 inside the offer, the
        // result is 249.
        return transformPrice(product) { isWithinInterval ->
            if (isWithinInterval) {
                product.regularPrice ?: 1
            } else {
                product.price ?: 1
            }
        }
    }

    @JvmStatic
    fun hasDiscount(product: Product): Boolean {
        // Every field must be present, and the regular price must differ from the price.
        val offerDuration = product.offerDuration
        return offerDuration != null &&
                offerDuration.until != null &&
                offerDuration.from != null &&
                product.discountText != null &&
                product.regularPrice != null &&
                product.regularPrice != product.price
    }

    fun haveSameIds(product1: Product, product2: Product): Boolean {
        val (id1, id2) = Pair(product1.getUniqueId(), product2.getUniqueId())
        // Products that have neither id never match each other.
        return id1.isNotEmpty() && id2.isNotEmpty() && id1 == id2
    }

    fun isMetaProduct(id: String?): Boolean {
        return id?.startsWith(PRODUCT_ID_PREFIX_META) == true
    }

    @JvmStatic
    fun isReweProduct(id: String?): Boolean {
        // True only for a non-null id that has neither the meta prefix nor the scanned prefix.
        return id?.let { !isMetaProduct(id) && !isScannedProduct(id) } == true
    }

    @JvmStatic
    fun isScannedProduct(id: String?): Boolean {
        return id?.startsWith(PRODUCT_ID_PREFIX_SCANNED) == true
    }

    @JvmStatic
    fun isShopProduct(product: Product): Boolean {
        return product.articleId != null || product.productId != null
    }

    @JvmStatic
    fun isWeighedProduct(product: Product): Boolean {
        // The comparison with STK is case-sensitive, unlike in ProductFormatter, and a null volume
        // code counts as not STK.
        return isShopProduct(product) &&
                product.weightPerPiece != null &&
                product.weightPerPiece!! > 0 &&
                product.volumeCode != VOLUME_CODE_PIECE
    }

    /**
     * Without a discount, the transformer gets false. With one, it gets whether the current
     * millisecond lies inside the offer interval, counting both ends.
     */
    private fun transformPrice(product: Product, priceTransformer: (Boolean) -> Int): Int {
        return when {
            !hasDiscount(product) -> {
                priceTransformer(false)
            }
            else -> {
                val offerDuration = product.offerDuration!!
                val currentDate = Date().time
                val isWithinInterval = offerDuration.from!!.time <= currentDate &&
                        offerDuration.until!!.time >= currentDate
                priceTransformer(isWithinInterval)
            }
        }
    }

    /**
     * A null id part is printed as "null": articleId "A1" with no productId gives "A1null".
     */
    private fun Product.getUniqueId() = if (articleId == null && productId == null) "" else "$articleId$productId"
}
