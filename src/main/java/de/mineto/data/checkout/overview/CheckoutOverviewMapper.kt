/*
 * Turns a data-layer checkout overview into the domain one and hands the time slot to an injected
 * mapper.
 */
package de.mineto.data.checkout.overview

import de.mineto.common.Mapper
import de.mineto.domain.checkout.overview.CheckoutOverview
import javax.inject.Inject

class CheckoutOverviewMapper @Inject constructor(
    private val timeslotMapper: Mapper<DataCheckoutOverview.TimeSlot, CheckoutOverview.TimeSlot>
) : Mapper<DataCheckoutOverview, CheckoutOverview> {

    override fun map(from: DataCheckoutOverview): CheckoutOverview {
        return CheckoutOverview(
            from.orderCount,
            from.timeSlot?.let {
                // Reached only when a time slot exists, so a missing one stays null.
                timeslotMapper.map(it)
            }
        )
    }
}
