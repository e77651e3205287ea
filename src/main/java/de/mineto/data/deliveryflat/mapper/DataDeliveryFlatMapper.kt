/*
 * Converts a data-layer delivery flat to the domain DeliveryFlat, copying the text fields and
 * delegating the type and each period to the injected mappers.
 */
package de.mineto.data.deliveryflat.mapper

import de.mineto.common.Mapper
import de.mineto.data.deliveryflat.model.DataDeliveryFlat
import de.mineto.domain.deliveryflat.model.DeliveryFlat
import javax.inject.Inject

class DataDeliveryFlatMapper @Inject constructor(
        private val periodMapper: DataDeliveryFlatPeriodMapper,
        private val typeMapper: DataDeliveryFlatTypeMapper

) : Mapper<DataDeliveryFlat, DeliveryFlat> {

    override fun map(from: DataDeliveryFlat): DeliveryFlat {
        // Periods keep their order, and an empty list maps to an empty list.
        return DeliveryFlat(
                from.id,
                from.title,
                from.subtitle,
                typeMapper.map(from.type),
                from.periods.map { periodMapper.map(it) }
        )
    }
}
