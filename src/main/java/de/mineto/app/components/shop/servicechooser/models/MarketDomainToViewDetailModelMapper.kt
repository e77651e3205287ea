/*
 * Converts a domain Market into the market detail view model. It flattens the address into one
 * newline-joined text and reuses the API's opening-hours classes for the schedule.
 */
package de.mineto.app.components.shop.servicechooser.models

import de.mineto.app.api.responses.market.ApiMarket
import de.mineto.app.components.market.details.models.MarketDetailViewModel
import de.mineto.common.Mapper
import de.mineto.domain.market.model.Market
import javax.inject.Inject

class MarketDomainToViewDetailModelMapper @Inject constructor() :
    Mapper<Market, MarketDetailViewModel> {
    override fun map(from: Market): MarketDetailViewModel {
        // The view's name comes from type.name, while the market's own name becomes the first
        // address line. The address joins three lines: that name, then street and house number
        // with the trailing space trimmed (street Main with no number gives Main), then zip code
        // and city. A missing part leaves its line empty.
        return MarketDetailViewModel(
            id = from.id,
            type = from.type.toString(),
            name = from.type.name,
            phone = from.phone,
            address = listOf(
                from.name ?: "",
                from.address?.let {
                    "${it.street ?: ""} ${it.houseNumber ?: ""}".trimEnd()
                } ?: "",
                from.address?.let {
                    "${it.zipCode} ${it.city}"
                } ?: ""
            ).joinToString(separator = "\n"),
            openingHours = ApiMarket.ApiOpeningHours(
                condensed = from.openingInformation.openingHours.map {
                    ApiMarket.ApiOpeningHours.ApiCondensed(days = it.days, hours = it.hours)
                }
            ),
            latitude = from.geoLocation.latitude,
            longitude = from.geoLocation.longitude
        )
    }
}
