/*
 * Turns a delivery flat type string into DataDeliveryFlatType, ignoring case. For example,
 * "compact" gives COMPACT, and any other value throws IllegalArgumentException.
 */
package de.mineto.api.deliveryflat.mapper

import de.mineto.common.Mapper
import de.mineto.data.deliveryflat.model.DataDeliveryFlatType
import javax.inject.Inject

class ApiDeliveryFlatTypeMapper @Inject constructor() : Mapper<String, DataDeliveryFlatType> {

    override fun map(from: String): DataDeliveryFlatType = when (from.toUpperCase()) {
        "COMPLETE" -> DataDeliveryFlatType.COMPLETE
        "COMPACT" -> DataDeliveryFlatType.COMPACT
        else -> throw IllegalArgumentException("unknown delivery flat type")
    }

}
