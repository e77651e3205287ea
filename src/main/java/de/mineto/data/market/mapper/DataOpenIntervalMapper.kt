/*
 * Copies the days and hours of one data opening interval into the domain interval unchanged. The
 * opening information mapper applies it to regular and special hours alike.
 */
package de.mineto.data.market.mapper

import de.mineto.common.Mapper
import de.mineto.data.market.model.DataOpeningInterval
import de.mineto.domain.market.model.OpeningInterval
import javax.inject.Inject

class DataOpenIntervalMapper @Inject constructor() : Mapper<DataOpeningInterval, OpeningInterval> {

    override fun map(from: DataOpeningInterval): OpeningInterval {
        return OpeningInterval(
            days = from.days,
            hours = from.hours
        )
    }
}
