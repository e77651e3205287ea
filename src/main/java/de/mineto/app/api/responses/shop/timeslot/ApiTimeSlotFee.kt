/*
 * Describes a time-slot fee and discount read from JSON; every amount is an integer, and
 * discountType is the only field that can be null.
 */
package de.mineto.app.api.responses.shop.timeslot

import com.squareup.moshi.Json

data class ApiTimeSlotFee(
        @Json(name = "discountAmount") val discountAmount: Int,
        @Json(name = "discountType") val discountType: String?,
        @Json(name = "minimumOrderAmount") val minimumOrderAmount: Int,
        @Json(name = "lowestTablePrice") val lowestTablePrice: Int,
        @Json(name = "highestTablePrice") val highestTablePrice: Int,
        @Json(name = "active") val active: Boolean
)
