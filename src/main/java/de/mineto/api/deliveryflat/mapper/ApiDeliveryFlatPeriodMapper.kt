/*
 * Converts one API period into a data period. It copies the display texts and price, and reads id
 * and type from rawValues, with the type string resolved by ApiDeliveryFlatTypeMapper.
 */
package de.mineto.api.deliveryflat.mapper

import de.mineto.api.deliveryflat.model.ApiDeliveryFlatPeriod
import de.mineto.common.Mapper
import de.mineto.data.deliveryflat.model.DataDeliveryFlatPeriod
import javax.inject.Inject

class ApiDeliveryFlatPeriodMapper @Inject constructor(
    private val typeMapper: ApiDeliveryFlatTypeMapper
) : Mapper<ApiDeliveryFlatPeriod, DataDeliveryFlatPeriod> {

    override fun map(from: ApiDeliveryFlatPeriod): DataDeliveryFlatPeriod = DataDeliveryFlatPeriod(
        id = from.rawValues.id,
        headerTitle = from.headerTitle,
        title = from.title,
        subtitle = from.subtitle,
        type = typeMapper.map(from.rawValues.type),
        price = from.price
    )
}
