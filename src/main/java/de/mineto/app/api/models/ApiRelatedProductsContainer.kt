/*
 * Pairs an optional productStringTranslation with an optional list of related products, and both
 * default to null.
 */
package de.mineto.app.api.models

data class ApiRelatedProductsContainer(
    val productStringTranslation: ApiPlaintextProduct? = null,
    val relatedProducts: List<ApiRelatedPlaintextProduct>? = null
)
