/*
 * Sends the FAQ page view through the shared Tracker, under the fixed page key "benefits:faq".
 */
package de.mineto.app.components.benefits.faq.presenter

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage

import javax.inject.Inject

class BenefitsFaqTrackerImpl @Inject constructor(
    private val tracker: Tracker
) : BenefitsFaqTracker {

    override fun trackPageView() {
        // The view event is built and published in one chain, so every call sends one event.
        tracker.trackView(TrackingPage.create("benefits:faq")).publish()
    }
}
