/*
 * Favorite entry for display that adds basketQuantity beside the list quantity and has no Moshi
 * name mappings.
 */
package de.mineto.app.api.models.shop.favorites

import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.app.components.shop.models.ProductWithQuantity
import de.mineto.app.models.toOldProduct

data class FavoriteListLineItem(
    val isAvailableInMarket: Boolean,
    val viewProduct: Product,
    override val quantity: Int,
    val basketQuantity: Int,
    val isBulkyGoodsProduct: Boolean
) : ProductWithQuantity {

    /**
     * Recomputed through toOldProduct on each access, never cached.
     */
    override val product: de.mineto.app.models.Product
        get() = viewProduct.toOldProduct()
}
