/*
 * Converts a domain checkout overview into its presentation form, keeping only the time slot
 * title, which becomes null when no time slot is set.
 */
package de.mineto.presentation.checkout.overview

import de.mineto.common.Mapper
import de.mineto.domain.checkout.overview.CheckoutOverview
import javax.inject.Inject

class CheckoutOverviewMapper @Inject constructor()
    : Mapper<CheckoutOverview, PresentationCheckoutOverview> {

    override fun map(from: CheckoutOverview): PresentationCheckoutOverview
            = PresentationCheckoutOverview(from.timeSlot?.title)

}
