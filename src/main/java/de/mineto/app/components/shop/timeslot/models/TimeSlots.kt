/*
 * Time-slot groups to display, plus an optional pickup market.
 */
package de.mineto.app.components.shop.timeslot.models

import de.mineto.app.api.responses.market.ApiMarket

data class TimeSlots(
        val groups: List<TimeSlotsGroup>,
        val pickupMarket: ApiMarket?
)
