/*
 * Translates the data-layer flat type enum to the domain enum constant of the same name.
 */
package de.mineto.data.deliveryflat.mapper

import de.mineto.common.Mapper
import de.mineto.data.deliveryflat.model.DataDeliveryFlatType
import de.mineto.domain.deliveryflat.model.DeliveryFlatType
import javax.inject.Inject

class DataDeliveryFlatTypeMapper @Inject constructor() : Mapper<DataDeliveryFlatType, DeliveryFlatType> {

    override fun map(from: DataDeliveryFlatType): DeliveryFlatType {
        // There is no else branch, so a new data constant stops compilation until it gets a
        // mapping here.
        return when (from) {
            DataDeliveryFlatType.COMPLETE -> DeliveryFlatType.COMPLETE
            DataDeliveryFlatType.COMPACT -> DeliveryFlatType.COMPACT
        }
    }
}
