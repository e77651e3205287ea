/*
 * Sends analytics for the pickup promotion screen, with a page view and a confirm event both tied
 * to one tracking page built once per instance.
 */
package de.mineto.app.components.shop.pickup.promotion

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import javax.inject.Inject

/**
 * Implementation of [PickupPromotionTracker].
 */
class PickupPromotionTrackerImpl @Inject constructor(
    private val tracker: Tracker
) : PickupPromotionTracker {

    /** The tracking page for the Pickup promotion. */
    private val trackingPage = TrackingPage.create("start:abholserviceTeaser")

    override fun trackPage() {
        // The built view is sent only through publish.
        tracker.trackView(page = trackingPage).publish()
    }

    override fun trackConfirmAction() {
        tracker
            .trackEvent(TrackingEvent("abholserviceTeaserC2A"), trackingPage, true)
            .publish()
    }

}
