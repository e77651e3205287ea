/*
 * Carries tracking values, with price and savings kept as nullable text rather than numbers.
 */
package de.mineto.data.product.model

/**
 * Every field defaults to null, so an empty constructor call is valid.
 */
data class DataTrackingData(
    val id: String? = null,
    val price: String? = null,
    val name: String? = null,
    val merchantType: String? = null,
    val merchantName: String? = null,
    val savingsAmount: String? = null,
    val savingsPercent: String? = null,
)
