/*
 * Converts one data-layer period to a domain DeliveryFlatPeriod, copying the text fields and the
 * price string unchanged and translating only the type.
 */
package de.mineto.data.deliveryflat.mapper

import de.mineto.common.Mapper
import de.mineto.data.deliveryflat.model.DataDeliveryFlatPeriod
import de.mineto.domain.deliveryflat.model.DeliveryFlatPeriod
import javax.inject.Inject

class DataDeliveryFlatPeriodMapper @Inject constructor(
        private val typeMapper: DataDeliveryFlatTypeMapper
) : Mapper<DataDeliveryFlatPeriod, DeliveryFlatPeriod> {

    override fun map(from: DataDeliveryFlatPeriod): DeliveryFlatPeriod {
        // Arguments are passed by position and must follow the constructor's parameter order.
        return DeliveryFlatPeriod(
                from.id,
                from.headerTitle,
                from.title,
                from.subtitle,
                typeMapper.map(from.type),
                from.price
        )
    }
}
