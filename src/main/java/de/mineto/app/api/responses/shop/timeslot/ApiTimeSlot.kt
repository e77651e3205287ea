/*
 * Maps one time slot read from JSON with Moshi; the @Json names bind keys such as rawValues and tr
 * to properties named differently.
 */
package de.mineto.app.api.responses.shop.timeslot

import com.squareup.moshi.Json

data class ApiTimeSlot(
        @Json(name = "title") val title: String,
        @Json(name = "price") val price: String?,
        @Json(name = "booked") val booked: Boolean,
        @Json(name = "rawValues") val raw: Raw,
        @Json(name = "tr") val tracking: Tracking
) {
    data class Raw(@Json(name = "id") val id: String)

    /**
     * Date and time stay as separate, unparsed strings.
     */
    data class Tracking(
            @Json(name = "timeSlotDate") val date: String,
            @Json(name = "timeSlotTime") val time: String
    )
}
