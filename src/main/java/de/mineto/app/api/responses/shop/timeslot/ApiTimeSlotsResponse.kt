/*
 * Moshi-mapped time slot response holding the timeslot sections and raw values that may carry a
 * nullable market.
 */
package de.mineto.app.api.responses.shop.timeslot

import com.squareup.moshi.Json

import de.mineto.app.api.responses.market.ApiMarket

data class ApiTimeSlotsResponse(
    @Json(name = "timeSlotSections") val timeSlots: List<ApiTimeSlotGroup>,
    @Json(name = "rawValues") val rawValues: Raw
) {
    data class Raw(
        @Json(name = "market") val market: ApiMarket?
    )
}
