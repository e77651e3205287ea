/*
 * Copies latitude and longitude from the domain geo location into the presentation location model
 * without converting them.
 */
package de.mineto.presentation.stationary.market.mapper

import de.mineto.common.Mapper
import de.mineto.domain.market.model.GeoLocation
import de.mineto.presentation.stationary.market.model.PresentationGeoLocation
import javax.inject.Inject

class PresentationGeoLocationMapper @Inject constructor() : Mapper<GeoLocation, PresentationGeoLocation> {

    override fun map(from: GeoLocation): PresentationGeoLocation {
        return PresentationGeoLocation(
            latitude = from.latitude,
            longitude = from.longitude
        )
    }
}
