/*
 * Sends analytics from the selected-market page through the shared Tracker when the user calls the
 * market or starts route navigation. Both events use the same three-level page "angebote",
 * "marktsuche", "ergebnis_marktseite", so they are grouped under the market search result page.
 */
package de.mineto.app.components.stationary

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketTracker
import javax.inject.Inject

class StationarySelectedMarketTrackerImpl @Inject constructor(
    private val tracker: Tracker
) : StationarySelectedMarketTracker {

    /**
     * Builds the "callMarket" event on the market result page and finishes it with publish().
     */
    override fun trackCallMarket() {
        tracker.trackEvent(
                event = TrackingEvent("callMarket"),
                page = TrackingPage.create(
                        "angebote",
                        "marktsuche",
                        "ergebnis_marktseite"
                )
        )
                .add(TrackingEvent("callMarket"))
                .publish()
    }

    /**
     * Follows the same pattern with the "routeNavigationMarket" event name, so both events are
     * recorded for the same page.
     */
    override fun trackNavigateToMarket() {
        tracker.trackEvent(
            event = TrackingEvent("routeNavigationMarket"),
            page = TrackingPage.create(
                "angebote",
                "marktsuche",
                "ergebnis_marktseite"
            )
        )
                .add(TrackingEvent("routeNavigationMarket"))
                .publish()
    }
}
