/*
 * Immutable price summary in which only the total price and the threshold flag are required, and
 * every header and other cost entry may be null.
 */
package de.mineto.domain.order.detail.model

data class Summary(
    val headerTitle: NamedEntity?,
    val headerSubtitle: NamedEntity?,
    val totalPrice: NamedEntity,
    val thresholdReached: Boolean,
    val deposit: NamedEntity?,
    val boxDepositFee: NamedEntity?,
    val additionalDrinkCosts: NamedEntity?,
    val deliveryFee: NamedEntity?,
    val coupons: NamedEntity?,
)
