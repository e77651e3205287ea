/*
 * Discount data for display as optional strings that default to null.
 */
package de.mineto.presentation.product.model

data class PresentationDiscount(
    val regularPrice: String? = null,
    val savings: String? = null,
    val validTo: String? = null
)
