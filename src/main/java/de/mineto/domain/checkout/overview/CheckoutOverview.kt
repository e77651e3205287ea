/*
 * Holds the checkout summary: an order count and an optional titled time slot.
 */
package de.mineto.domain.checkout.overview

data class CheckoutOverview(
    val orderCount: Int,
    val timeSlot: TimeSlot?
) {
    data class TimeSlot(
        val title: String,
        val description: String
    )
}
