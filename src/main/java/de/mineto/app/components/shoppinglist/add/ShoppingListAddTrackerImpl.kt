/*
 * Sends the add-item screen's analytics through Tracker, with every call tied to the same page
 * name. trackView publishes a page view. Each event method builds an event request, attaches the
 * same event again through add, and publishes it.
 */
package de.mineto.app.components.shoppinglist.add

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.domain.product.model.ProductSearchTrackingData
import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddTracker

import javax.inject.Inject

class ShoppingListAddTrackerImpl @Inject constructor(private val tracker: Tracker) : ShoppingListAddTracker {

    override fun trackView() {
        tracker.trackView(TrackingPage.create("einkaufsliste:artikel_hinzufügen")).publish()
    }

    override fun trackAddItem() {
        // The event is passed both to trackEvent and again through add before publish, and the
        // remove and search methods do the same.
        tracker.trackEvent(TrackingEvent("slAdd"), TrackingPage.create("einkaufsliste:artikel_hinzufügen"))
            .add(TrackingEvent("slAdd"))
            .publish()
    }

    override fun trackRemoveItem() {
        tracker.trackEvent(TrackingEvent("slRemove"), TrackingPage.create("einkaufsliste:artikel_hinzufügen"))
            .add(TrackingEvent("slRemove"))
            .publish()
    }

    /**
     * Search events also carry the given ProductSearchTrackingData, attached with add.
     */
    override fun trackSearch(params: ProductSearchTrackingData){
        tracker.trackEvent(TrackingEvent("productSearch"), TrackingPage.create("einkaufsliste:artikel_hinzufügen"))
            .add(TrackingEvent("productSearch"))
            .add(params)
            .publish()
    }
}
