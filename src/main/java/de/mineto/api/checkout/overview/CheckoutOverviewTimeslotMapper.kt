/*
 * Converts an API checkout time slot into the data-layer TimeSlot, carrying over its title and
 * description.
 */
package de.mineto.api.checkout.overview

import de.mineto.app.api.models.shop.checkout.ApiCheckoutOverview
import de.mineto.common.Mapper
import de.mineto.data.checkout.overview.DataCheckoutOverview
import javax.inject.Inject

internal class CheckoutOverviewTimeslotMapper @Inject constructor() :
    Mapper<ApiCheckoutOverview.TimeSlot, DataCheckoutOverview.TimeSlot> {

    override fun map(from: ApiCheckoutOverview.TimeSlot): DataCheckoutOverview.TimeSlot {
        // Arguments are positional, so they must follow the TimeSlot constructor's order, with
        // title first and then description.
        return DataCheckoutOverview.TimeSlot(from.title, from.description)
    }
}
