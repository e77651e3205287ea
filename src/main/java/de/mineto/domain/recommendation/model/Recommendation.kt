/*
 * Value type pairing a titled recommendation with products, empty by default.
 */
package de.mineto.domain.recommendation.model

import de.mineto.domain.product.model.Product

data class Recommendation(
    val title: String,
    val products: List<Product> = emptyList())
