/*
 * Holds product values for tracking, prices and savings included, all as nullable strings that
 * default to null.
 */
package de.mineto.domain.product.model

data class TrackingData(
    val id: String? = null,
    val price: String? = null,
    val name: String? = null,
    val merchantType: String? = null,
    val merchantName: String? = null,
    val savingsAmount: String? = null,
    val savingsPercent: String? = null,
)
