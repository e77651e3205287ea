/*
 * Copies latitude and longitude from the data geolocation into the domain type unchanged, with no
 * range checks or rounding. The market mapper calls it for each market.
 */
package de.mineto.data.market.mapper

import de.mineto.common.Mapper
import de.mineto.data.market.model.DataGeoLocation
import de.mineto.domain.market.model.GeoLocation
import javax.inject.Inject

class DataGeoLocationMapper @Inject constructor() : Mapper<DataGeoLocation, GeoLocation> {

    override fun map(from: DataGeoLocation): GeoLocation {
        return GeoLocation(
            latitude = from.latitude,
            longitude = from.longitude
        )
    }
}
