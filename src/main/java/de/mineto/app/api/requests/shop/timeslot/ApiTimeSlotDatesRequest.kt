/*
 * Carries the first and last time slot dates as strings; either may be null.
 */
package de.mineto.app.api.requests.shop.timeslot

data class ApiTimeSlotDatesRequest(
    val firstSlotDate: String?,
    val lastSlotDate: String?
)
