/*
 * Pairs a Product with its quantity and a total price kept as a string.
 */
package de.mineto.domain.order.detail.model

import de.mineto.domain.product.model.Product

data class LineItem(
    val totalPrice: String,
    val quantity: Int,
    val product: Product
)
