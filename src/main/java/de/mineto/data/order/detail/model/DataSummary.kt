/*
 * Holds an order summary: title, total price and thresholdReached are required, while the subtitle
 * and every cost line may be null.
 */
package de.mineto.data.order.detail.model

data class DataSummary(
    val headerTitle: DataNamedEntity,
    val headerSubtitle: DataNamedEntity?,
    val totalPrice: DataNamedEntity,
    val thresholdReached: Boolean,
    val deposit: DataNamedEntity?,
    val boxDepositFee: DataNamedEntity?,
    val additionalDrinkCosts: DataNamedEntity?,
    val deliveryFee: DataNamedEntity?,
    val coupons: DataNamedEntity?
)
