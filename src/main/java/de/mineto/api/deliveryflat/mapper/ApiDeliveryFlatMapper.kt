/*
 * Converts an API delivery flat into its data model. Id and type come from rawValues, and the type
 * string is resolved by ApiDeliveryFlatTypeMapper. Each period is mapped by
 * ApiDeliveryFlatPeriodMapper.
 */
package de.mineto.api.deliveryflat.mapper

import de.mineto.api.deliveryflat.model.ApiDeliveryFlat
import de.mineto.common.Mapper
import de.mineto.data.deliveryflat.model.DataDeliveryFlat
import javax.inject.Inject

class ApiDeliveryFlatMapper @Inject constructor(
    private val typeMapper: ApiDeliveryFlatTypeMapper,
    private val periodMapper: ApiDeliveryFlatPeriodMapper
) : Mapper<ApiDeliveryFlat, DataDeliveryFlat> {

    /**
     * An unknown type on the flat or on any period throws, which fails the whole conversion.
     */
    override fun map(from: ApiDeliveryFlat): DataDeliveryFlat = DataDeliveryFlat(
        id = from.rawValues.id,
        title = from.title,
        subtitle = from.subtitle,
        type = typeMapper.map(from.rawValues.type),
        periods = from.periods.map { periodMapper.map(it) }
    )
}
