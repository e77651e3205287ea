/*
 * Pairs a product with its integer quantity and a total price kept as text.
 */
package de.mineto.data.order.detail.model

import de.mineto.data.product.model.DataProduct

data class DataLineItem(val totalPrice: String, val quantity: Int, val product: DataProduct)
