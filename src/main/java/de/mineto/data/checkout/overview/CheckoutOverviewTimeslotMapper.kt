/*
 * Copies a data-layer time slot's title and description one-to-one into the domain time slot.
 */
package de.mineto.data.checkout.overview

import de.mineto.common.Mapper
import de.mineto.domain.checkout.overview.CheckoutOverview
import javax.inject.Inject

class CheckoutOverviewTimeslotMapper @Inject constructor() :
    Mapper<DataCheckoutOverview.TimeSlot, CheckoutOverview.TimeSlot> {
    override fun map(from: DataCheckoutOverview.TimeSlot): CheckoutOverview.TimeSlot {
        // Arguments are passed by position, so their order must match the domain constructor.
        return CheckoutOverview.TimeSlot(
            from.title,
            from.description
        )
    }
}
