/*
 * Copies the three tracking strings, type, duration and revenue, into the domain tracking object
 * without parsing or checking them.
 */
package de.mineto.data.deliveryflat.mapper

import de.mineto.common.Mapper
import de.mineto.data.deliveryflat.model.DataDeliveryFlatSubscriptionTrackingData
import de.mineto.domain.deliveryflat.model.DeliveryFlatSubscriptionTrackingData
import javax.inject.Inject

/**
 * Has no dependencies, so the injector builds it with the empty constructor.
 */
class DataDeliveryFlatSubscriptionTrackingDataMapper @Inject constructor() : Mapper<DataDeliveryFlatSubscriptionTrackingData, DeliveryFlatSubscriptionTrackingData> {

    override fun map(from: DataDeliveryFlatSubscriptionTrackingData): DeliveryFlatSubscriptionTrackingData {
        return DeliveryFlatSubscriptionTrackingData(
                from.type,
                from.duration,
                from.revenue,
        )
    }
}
