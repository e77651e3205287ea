/*
 * Turns ApiMarket data into a market detail view model and checks whether a market has a non-empty
 * handout link.
 */
package de.mineto.app.api.responses.market

import de.mineto.app.components.market.details.models.MarketDetailViewModel

fun ApiMarket.hasHandout() = links?.handoutHref?.href?.isNotEmpty() ?: false

fun ApiMarket.toMarketDetailViewModel(isMarketSelected : Boolean)  : MarketDetailViewModel = MarketDetailViewModel(
    id,
    type.name,
    listOf(
        name ?: "",
        address.run { "$street ${houseNumber ?: ""}".trimEnd() },
        address.run { "$postalCode $city" }
    ).joinToString(separator = "\n") { it },
    phone,
    openingHours,
    type.id,
    geoLocation.latitude,
    geoLocation.longitude,
    true,
    isMarketSelected,
    meta?.distance,
    meta?.timeToReach
)
