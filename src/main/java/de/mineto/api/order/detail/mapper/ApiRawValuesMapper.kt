/*
 * Converts API raw values into data form, carrying across only the tracking link; the order detail
 * mapper calls it only when raw values exist.
 */
package de.mineto.api.order.detail.mapper

import de.mineto.api.order.detail.model.ApiRawValues
import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataRawValues
import javax.inject.Inject

class ApiRawValuesMapper @Inject constructor() : Mapper<ApiRawValues, DataRawValues> {
    override fun map(from: ApiRawValues): DataRawValues {
        return DataRawValues(from.trackingLink)
    }
}
