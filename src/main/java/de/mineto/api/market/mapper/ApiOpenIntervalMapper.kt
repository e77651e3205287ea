/*
 * Copies days and hours of one opening interval unchanged into the data-layer interval, for both
 * regular and special hours.
 */
package de.mineto.api.market.mapper

import de.mineto.api.market.model.ApiOpeningInterval
import de.mineto.common.Mapper
import de.mineto.data.market.model.DataOpeningInterval
import javax.inject.Inject

class ApiOpenIntervalMapper @Inject constructor() : Mapper<ApiOpeningInterval, DataOpeningInterval> {

    override fun map(from: ApiOpeningInterval) = with(from) {
        DataOpeningInterval(days = days, hours = hours)
    }
}
