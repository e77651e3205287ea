/*
 * Holds one order's display data as immutable values: price, count and dates are preformatted
 * strings, line items reuse the domain LineItem type, and optional nested records carry
 * availability changes and a pickup market location.
 */
package de.mineto.app.components.hub.notification

import de.mineto.domain.order.detail.model.LineItem

data class HubOrderNotification(
    val orderId: String,
    val status: String?,
    val service: String,
    val modifiable: Boolean,
    val title: String,
    val orderDate: String,
    val deliveryDate: String,
    val statusTitle: String,
    val statusSubtitle: String?,
    val productCount: String,
    val price: String,
    val lineItems: List<LineItem>,
    val availability: Availability?,
    val pickupMarket: PickupMarket?,
) {
    data class PickupMarket(
        val type: String,
        val companyName: String,
        val name: String,
        val address: String,
        val longitude: Double,
        val latitude: Double,
    )

    data class Availability(
        val title: String,
        val teaser: String,
        val affectedItems: List<AvailabilityItem>,
    ) {
        data class ReplacementItem(
            val title: String,
            val description: String,
            val price: String
        )

        /**
         * Wraps a LineItem with separate quantity and pickedQuantity counts and zero or more
         * ReplacementItem entries.
         */
        data class AvailabilityItem(
            val lineItem: LineItem,
            val description: String,
            val quantity: Int,
            val pickedQuantity: Int,
            val replacementDescription: String?,
            val replacements: List<ReplacementItem>,
        )
    }

    /**
     * The named companion holds three status strings; status is a plain nullable String, so other
     * values are not rejected.
     */
    companion object Status {
        const val INITIAL = "initial"
        const val PICKING = "picking"
        const val IN_DELIVERY = "inDelivery"
    }
}
