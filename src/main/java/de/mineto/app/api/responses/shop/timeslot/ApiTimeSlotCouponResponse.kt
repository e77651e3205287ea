/*
 * Holds the reduced price; the key matches the property name.
 */
package de.mineto.app.api.responses.shop.timeslot

data class ApiTimeSlotCouponResponse(
        val reducedPrice: Int
)
