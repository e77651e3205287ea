/*
 * Groups slots under one title; the JSON key timeSlots fills slots.
 */
package de.mineto.app.api.responses.shop.timeslot

import com.squareup.moshi.Json

data class ApiTimeSlotGroup(
        @Json(name = "title") val title: String,
        @Json(name = "timeSlots") val slots: List<ApiTimeSlot>
)
