/*
 * Decoded favorite-list entry that acts as a ProductWithQuantity by converting its view-model
 * product to the older Product type.
 */
package de.mineto.app.api.models.shop.favorites

import com.squareup.moshi.Json

import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.app.components.shop.models.ProductWithQuantity
import de.mineto.app.models.toOldProduct

data class FavoriteListItem(
    @Json(name = "availableInMarket")
    val isAvailableInMarket: Boolean,
    @Json(name = "product") val viewProduct: Product,
    override val quantity: Int,
    val isBulkyGoodsProduct: Boolean
) : ProductWithQuantity {

    /**
     * Recomputed through toOldProduct on every access, with nothing cached.
     */
    override val product: de.mineto.app.models.Product
        get() = viewProduct.toOldProduct()
}
