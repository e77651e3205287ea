/*
 * Copies latitude and longitude into the data-layer location by position, so their order must
 * match the DataGeoLocation constructor.
 */
package de.mineto.api.market.mapper

import de.mineto.api.market.model.ApiGeoLocation
import de.mineto.common.Mapper
import de.mineto.data.market.model.DataGeoLocation
import javax.inject.Inject

class ApiGeoLocationMapper @Inject constructor() : Mapper<ApiGeoLocation, DataGeoLocation> {

    override fun map(from: ApiGeoLocation) = with(from) {
        DataGeoLocation(latitude, longitude)
    }
}
