/*
 * Moshi-mapped checkout summary with an order count and a nullable time slot.
 */
package de.mineto.app.api.models.shop.checkout

import com.squareup.moshi.Json

data class ApiCheckoutOverview(
    @Json(name = "orderCount")
    val orderCount: Int,
    @Json(name = "timeSlot")
    val timeSlot: TimeSlot?
) {
    /**
     * description is filled from the accessibilityText key.
     */
    data class TimeSlot(
        @Json(name = "title")
        val title: String,
        @Json(name = "accessibilityText")
        val description: String
    )
}
