/*
 * Sends offer-list analytics through the shared Tracker on the "angebote" page when an offer is
 * added to or removed from the shopping list. The events match those in the offer-detail tracker,
 * and only the page differs, which keeps the two screens apart in the data.
 */
package de.mineto.app.components.stationary

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersTracker
import javax.inject.Inject

class StationaryOffersTrackerImpl @Inject constructor(
    private val tracker: Tracker
) : StationaryOffersTracker {
    /**
     * Builds the event call and finishes it with publish(); the remove method differs only in the
     * "slRemove" name.
     */
    override fun trackAddOfferToShoppingList() {
        tracker.trackEvent(
            event = TrackingEvent("slAdd"),
            page = TrackingPage.create(
                "angebote")
        )
            .add(TrackingEvent("slAdd"))
            .publish()
    }

    override fun trackRemoveOfferFromShoppingList() {
        tracker.trackEvent(
            event = TrackingEvent("slRemove"),
            page = TrackingPage.create(
                "angebote")
        )
            .add(TrackingEvent("slRemove"))
            .publish()
    }
}
