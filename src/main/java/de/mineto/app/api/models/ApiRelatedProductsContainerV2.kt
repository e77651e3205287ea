/*
 * Pairs a required productStringTranslation with a required list of ApiProduct entries, and
 * neither field has a default.
 */
package de.mineto.app.api.models

import de.mineto.api.product.model.ApiProduct

data class ApiRelatedProductsContainerV2(
    val productStringTranslation: ApiPlaintextProduct,
    val relatedProducts: List<ApiProduct>
)
