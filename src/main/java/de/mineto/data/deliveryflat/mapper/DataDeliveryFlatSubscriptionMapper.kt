/*
 * Converts a data-layer subscription to the domain DeliveryFlatSubscription, copying the ids,
 * texts and price as they are, and routing the type and tracking data through their injected
 * mappers.
 */
package de.mineto.data.deliveryflat.mapper

import de.mineto.common.Mapper
import de.mineto.data.deliveryflat.model.DataDeliveryFlatSubscription
import de.mineto.domain.deliveryflat.model.DeliveryFlatSubscription
import javax.inject.Inject

class DataDeliveryFlatSubscriptionMapper @Inject constructor(
        private val typeMapper: DataDeliveryFlatTypeMapper,
        private val trackingDataMapper: DataDeliveryFlatSubscriptionTrackingDataMapper
) : Mapper<DataDeliveryFlatSubscription, DeliveryFlatSubscription> {

    override fun map(from: DataDeliveryFlatSubscription): DeliveryFlatSubscription {
        // Arguments are positional, and swapping same-typed string fields here would still
        // compile, so keep the constructor's order.
        return DeliveryFlatSubscription(
                from.flatId,
                from.subscriptionId,
                typeMapper.map(from.type),
                from.header,
                from.title,
                from.subtitle,
                from.price,
                trackingDataMapper.map(from.trackingData)
        )
    }
}
