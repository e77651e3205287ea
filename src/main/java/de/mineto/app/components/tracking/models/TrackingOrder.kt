/*
 * Holds one order's tracking values as strings and flattens them into a fixed-key map through
 * toMap. The companion's of copies each field from the order confirmation's tracking model. toMap
 * turns the nullable deposit and the boolean into text and translates the service name.
 */
package de.mineto.app.components.tracking.models

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.domain.tracking.TrackingObject

data class TrackingOrder(
    private val orderId: String,
    private val deposit: String? = null,
    private val deliveryDate: String,
    private val deliveryTime: String,
    private val isOrderModification: Boolean,
    private val selectedService: String,
    private val composition: String = "not_set"
) : TrackingObject {

    /**
     * Every value becomes a string: a null deposit yields the text "null", and an
     * isOrderModification of true yields "true".
     */
    override fun toMap() = mapOf(
        KEY_ID to orderId,
        KEY_DEPOSIT to deposit.toString(),
        KEY_DELIVERY_DATE to deliveryDate,
        KEY_DELIVERY_TIME to deliveryTime,
        KEY_IS_MODIFICATION to isOrderModification.toString(),
        KEY_SELECTED_SERVICE to selectedService.serviceType(),
        KEY_COMPOSITION to composition,
    )

    /**
     * Matches exact uppercase values only: "DELIVERY" gives SERVICE_TYPE_DELIVERY and "PICKUP"
     * gives SERVICE_TYPE_PICKUP. Anything else, including "delivery", gives an empty string.
     */
    private fun String.serviceType() = when {
        this == "DELIVERY" -> SERVICE_TYPE_DELIVERY
        this == "PICKUP" -> SERVICE_TYPE_PICKUP
        else -> ""
    }

    companion object {
        /**
         * Always passes composition, so the "not_set" default applies only when the constructor is
         * called directly.
         */
        fun of(tracking: ApiOrderConfirmation.ApiTrackingOrderConfirmation) = TrackingOrder(
            orderId = tracking.id,
            deposit = tracking.deposit,
            deliveryDate = tracking.deliveryDate,
            deliveryTime = tracking.deliveryTime,
            isOrderModification = tracking.modification,
            selectedService = tracking.selectedService,
            composition = tracking.composition
        )

        private const val KEY_ID = "order.id"
        private const val KEY_DEPOSIT = "order.pfand"
        private const val KEY_DELIVERY_DATE = "order.deliveryDate"
        private const val KEY_DELIVERY_TIME = "order.deliveryTime"
        private const val KEY_IS_MODIFICATION = "order.modification"
        private const val KEY_SELECTED_SERVICE = "order.selectedService"
        private const val SERVICE_TYPE_DELIVERY = "lieferservice"
        private const val SERVICE_TYPE_PICKUP = "abholservice"
        private const val KEY_COMPOSITION = "order.composition"
    }
}
