package de.mineto.api.product.detail.model

/**
 * Wraps an optional list of variants; a missing list stays null, not empty.
 */
data class ApiVariantCollection(
    val variants: List<ApiVariant>? = null
)
