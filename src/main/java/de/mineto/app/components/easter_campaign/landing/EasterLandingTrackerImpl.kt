/*
 * Sends Easter landing analytics through the shared Tracker. Each call builds a view or click
 * event on one fixed page and publishes it at once.
 */
package de.mineto.app.components.easter_campaign.landing

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import javax.inject.Inject

class EasterLandingTrackerImpl @Inject
constructor(private val tracker: Tracker) : EasterLandingTracker {

    // One page instance is shared by every event, so all three calls report under the same page
    // name.
    private val landingPage: TrackingPage = TrackingPage.create("osterkampagne")

    override fun trackLandingView() {
        tracker.trackView(landingPage).publish()
    }

    override fun trackLotteryClick() {
        tracker
            .trackClick(landingPage)
            .add(TrackingEvent("osterkampagne_participate-now"))
            .publish()

    }

    override fun trackPrizesClick() {
        tracker
            .trackClick(landingPage)
            .add(TrackingEvent("osterkampagne_exit_to_rewe-reisen"))
            .publish()
    }
}
