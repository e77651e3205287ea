/*
 * Product fields kept for tracking, all nullable strings; each must be passed at construction,
 * since none has a default.
 */
package de.mineto.presentation.product.model

data class PresentationProductTrackingData(
    val id: String?,
    val price: String?,
    val name: String?,
    val merchantType: String?,
    val merchantName: String?,
    val savingsAmount: String?,
    val savingsPercent: String?
)
