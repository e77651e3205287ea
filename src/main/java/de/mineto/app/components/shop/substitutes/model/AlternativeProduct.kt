/*
 * Pairs a basket product with a chosen quantity and an upper quantity bound.
 */
package de.mineto.app.components.shop.substitutes.model

import de.mineto.app.components.shop.models.ProductWithQuantity
import de.mineto.app.models.Product

data class AlternativeProduct(
    override val product: Product,
    override var quantity: Int,
    var maxQuantity: Int
) : ProductWithQuantity
