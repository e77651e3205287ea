/*
 * Sends offer-detail analytics through the shared Tracker, always on the "angebote:artikel" page:
 * a product view when the screen is shown, and an event when an offer is added to or removed from
 * the shopping list.
 */
package de.mineto.app.components.stationary

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailTracker
import javax.inject.Inject

class StationaryOfferDetailTrackerImpl @Inject constructor(
    private val tracker: Tracker
) : StationaryOfferDetailTracker {
    /**
     * The view is reported with trackProdView, unlike the other two methods, which use trackEvent.
     */
    override fun trackView() {
        tracker.trackProdView(
            page = TrackingPage.create(
                "angebote:artikel"
            )
        ).publish()
    }

    /**
     * Each method builds its tracking call and finishes it with publish(); add and remove differ
     * only in the event name, "slAdd" versus "slRemove".
     */
    override fun trackAddOfferToShoppingList() {
        tracker.trackEvent(
            event = TrackingEvent("slAdd"),
            page = TrackingPage.create(
                "angebote:artikel")
        )
            .add(TrackingEvent("slAdd"))
            .publish()
    }

    override fun trackRemoveOfferFromShoppingList() {
        tracker.trackEvent(
            event = TrackingEvent("slRemove"),
            page = TrackingPage.create(
                "angebote:artikel")
        )
            .add(TrackingEvent("slRemove"))
            .publish()
    }
}
