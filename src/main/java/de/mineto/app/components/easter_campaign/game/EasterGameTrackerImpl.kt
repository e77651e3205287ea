/*
 * Reports each view of the game screen to the shared tracker under one fixed page, created once
 * per instance. Every call builds a view event and publishes it at once.
 */
package de.mineto.app.components.easter_campaign.game

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import javax.inject.Inject

class EasterGameTrackerImpl @Inject constructor(
    private val tracker: Tracker,
) : EasterGameTracker {
    private val trackingPagePage: TrackingPage = TrackingPage.create("osterkampagne:game:play")

    override fun trackGameView() {
        tracker.trackView(trackingPagePage).publish()
    }
}
