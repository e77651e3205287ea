/*
 * Describes one time slot read from JSON with an integer price. Besides id and price, each field
 * has a null default; storeId fills marketId, and coupon nests the reduced price.
 */
package de.mineto.app.api.responses.shop.timeslot

import com.squareup.moshi.Json

data class ApiTimeSlotResponse(
        @Json(name = "id") val id: String?,
        @Json(name = "price") val price: Int,
        @Json(name = "bookable") val isBookable: Boolean? = null,
        @Json(name = "slotStartTime") val startTime: String? = null,
        @Json(name = "slotEndTime") val endTime: String? = null,
        @Json(name = "slotCutoffTime") val cutoffTime: String? = null,
        @Json(name = "priceNan") val priceNan: String? = null,
        @Json(name = "coupon") val couponResponse: ApiTimeSlotCouponResponse? = null,
        @Json(name = "storeId") val marketId: String? = null
)
