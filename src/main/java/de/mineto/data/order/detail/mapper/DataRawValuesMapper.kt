/*
 * Maps data raw values to the domain type, carrying only the tracking link, and the order detail
 * mapper calls it only when raw values are present.
 */
package de.mineto.data.order.detail.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataRawValues
import de.mineto.domain.order.detail.model.RawValues

import javax.inject.Inject

class DataRawValuesMapper @Inject constructor() : Mapper<DataRawValues, RawValues> {

    override fun map(from: DataRawValues) =
        RawValues(
            trackingLink = from.trackingLink
        )
}
