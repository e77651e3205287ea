/*
 * Holds an API-side product with its chosen quantity and maximum.
 */
package de.mineto.app.components.shop.substitutes.model

import de.mineto.app.api.models.shop.viewmodels.Product

data class AlternativeProductViewModel(
    val product: Product,
    var quantity: Int,
    val maxQuantity: Int
)
