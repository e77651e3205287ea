/*
 * Copies subscription tracking data field by field into the data model. Type, duration and revenue
 * pass through unchanged, with no conversion or checks.
 */
package de.mineto.api.deliveryflat.mapper

import de.mineto.api.deliveryflat.model.ApiDeliveryFlatSubscriptionTrackingData
import de.mineto.common.Mapper
import de.mineto.data.deliveryflat.model.DataDeliveryFlatSubscriptionTrackingData
import javax.inject.Inject

/**
 * Has no dependencies, so the injected constructor takes no arguments.
 */
class ApiDeliveryFlatSubscriptionTrackingDataMapper @Inject constructor() :
    Mapper<ApiDeliveryFlatSubscriptionTrackingData, DataDeliveryFlatSubscriptionTrackingData> {

    override fun map(from: ApiDeliveryFlatSubscriptionTrackingData): DataDeliveryFlatSubscriptionTrackingData =
        DataDeliveryFlatSubscriptionTrackingData(
            type = from.type,
            duration = from.duration,
            revenue = from.revenue
        )

}
