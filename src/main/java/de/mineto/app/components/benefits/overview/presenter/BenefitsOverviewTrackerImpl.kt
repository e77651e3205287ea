/*
 * Turns presenter callbacks into tracking calls on the "benefits" page. It publishes a page view
 * when the overview is shown, and an activation or deactivation event that the mapper extends with
 * the active benefit count.
 */
package de.mineto.app.components.benefits.overview.presenter

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.app.data.models.benefits.tracking.mapper.TrackingBenefitMapper

import javax.inject.Inject

class BenefitsOverviewTrackerImpl @Inject constructor(
        private val tracker: Tracker,
        private val toTrackingBenefit: TrackingBenefitMapper
) : BenefitsOverviewTracker {

    override fun trackView() {
        tracker.trackView(TrackingPage.create("benefits")).publish()
    }

    override fun trackBenefit(benefit: Benefit, activeBenefitsCount: Int) {
        // The event name follows the flag of the benefit passed in, which the presenter takes from
        // the result of the update use case.
        val trackingEvent = TrackingEvent(if (benefit.isActivated) "benefit_activation" else "benefit_deactivation")
        tracker.trackEvent(trackingEvent, TrackingPage.create("benefits"))
                .add(toTrackingBenefit(benefit, activeBenefitsCount))
                .publish()
    }

}
