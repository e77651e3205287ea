/*
 * Merchant data for display as optional strings that default to null.
 */
package de.mineto.presentation.product.model

data class PresentationMerchant(
    val name: String? = null,
    val deliveryInfo: String? = null,
    val type: String? = null
)
