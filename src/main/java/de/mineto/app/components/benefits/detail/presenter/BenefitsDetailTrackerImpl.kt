/*
 * Turns benefit detail screen activity into tracking calls. Both methods tag the same page name,
 * attach the benefit mapped together with the active-benefits count, and publish the builder.
 */
package de.mineto.app.components.benefits.detail.presenter

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.app.data.models.benefits.tracking.mapper.TrackingBenefitMapper
import javax.inject.Inject

class BenefitsDetailTrackerImpl @Inject constructor(private val tracker: Tracker,
                                                    private val toTrackingBenefit: TrackingBenefitMapper
) : BenefitsDetailTracker {
    override fun trackView(benefit: Benefit, activeBenefits: Int) {
        tracker.trackView(TrackingPage.create("benefits:benefit_details"))
            .add(toTrackingBenefit(benefit, activeBenefits))
            .publish()
    }

    override fun trackBenefit(benefit: Benefit, activeBenefitsCount: Int) {
        // Reads the flag as it is after the toggle, so a benefit that has just been switched on
        // reports "benefit_activation".
        val action: String = if(benefit.isActivated) "benefit_activation" else "benefit_deactivation"
        tracker.trackEvent(TrackingEvent(action), TrackingPage.create("benefits:benefit_details"))
            .add(toTrackingBenefit(benefit, activeBenefitsCount))
            .publish()
    }
}
