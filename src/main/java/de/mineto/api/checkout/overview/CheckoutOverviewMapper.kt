/*
 * Builds a DataCheckoutOverview from the API overview, copying orderCount directly and handing the
 * time slot to an injected Mapper.
 */
package de.mineto.api.checkout.overview

import de.mineto.app.api.models.shop.checkout.ApiCheckoutOverview
import de.mineto.common.Mapper
import de.mineto.data.checkout.overview.DataCheckoutOverview
import javax.inject.Inject

internal class CheckoutOverviewMapper @Inject constructor(
    private val timeslotMapper: Mapper<ApiCheckoutOverview.TimeSlot, DataCheckoutOverview.TimeSlot>
) : Mapper<ApiCheckoutOverview, DataCheckoutOverview> {

    override fun map(from: ApiCheckoutOverview): DataCheckoutOverview {
        return DataCheckoutOverview(
            orderCount = from.orderCount,
            timeSlot = from.timeSlot?.let(timeslotMapper::map)
        )
    }
}
