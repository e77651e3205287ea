/*
 * Converts the API subscription into its data model. rawValues supply the flat id, the
 * subscription id and the type string. The type goes through ApiDeliveryFlatTypeMapper, and the
 * tracking data goes through its own mapper.
 */
package de.mineto.api.deliveryflat.mapper

import de.mineto.api.deliveryflat.model.ApiDeliveryFlatSubscription
import de.mineto.common.Mapper
import de.mineto.data.deliveryflat.model.DataDeliveryFlatSubscription
import javax.inject.Inject

class ApiDeliveryFlatSubscriptionMapper @Inject constructor(
    private val typeMapper: ApiDeliveryFlatTypeMapper,
    private val trackingMapper: ApiDeliveryFlatSubscriptionTrackingDataMapper
) : Mapper<ApiDeliveryFlatSubscription, DataDeliveryFlatSubscription> {

    override fun map(from: ApiDeliveryFlatSubscription): DataDeliveryFlatSubscription = DataDeliveryFlatSubscription(
        flatId = from.rawValues.id,
        subscriptionId = from.rawValues.subscriptionId,
        type = typeMapper.map(from.rawValues.type),
        header = from.headerTitle,
        title = from.title,
        subtitle = from.subtitle,
        price = from.price,
        trackingData = trackingMapper.map(from.trackingData)
    )

}
