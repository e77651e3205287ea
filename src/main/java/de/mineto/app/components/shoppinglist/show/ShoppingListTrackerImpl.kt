/*
 * Reports shopping list screen views and user actions to the shared Tracker, always under the same
 * page name. A page view attaches the given tracking data. Each action builds its own named event,
 * passes it to both trackEvent and add, and then publishes. Every method publishes at once, so
 * each call produces one report.
 */
package de.mineto.app.components.shoppinglist.show

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.domain.shoppinglist.model.ShoppingListTrackingData
import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListTracker

import javax.inject.Inject

class ShoppingListTrackerImpl @Inject constructor(private val tracker: Tracker) : ShoppingListTracker {
    override fun trackView(params: ShoppingListTrackingData) {
        // Unlike the action methods, the view report carries the ShoppingListTrackingData
        // parameters instead of an event.
        tracker.trackView(TrackingPage.create("einkaufsliste")).add(params).publish()
    }

    override fun trackToggleItemCompleted() {
        // The other action methods follow the same pattern and differ only in the event name.
        val event = TrackingEvent("slCheck")
        tracker.trackEvent(event, TrackingPage.create("einkaufsliste")).add(event).publish()
    }

    override fun trackAddFromRecommendation() {
        val event = TrackingEvent("slAddRecommendation")
        tracker.trackEvent(event, TrackingPage.create("einkaufsliste")).add(event).publish()
    }

    override fun trackRemoveItem() {
        val event = TrackingEvent("slRemove")
        tracker.trackEvent(event, TrackingPage.create("einkaufsliste")).add(event).publish()
    }

    override fun trackShare() {
        val event = TrackingEvent("shoppinglistShare")
        tracker.trackEvent(event, TrackingPage.create("einkaufsliste")).add(event).publish()
    }

    override fun trackRemoveAll() {
        val event = TrackingEvent("slRemoveAll")
        tracker.trackEvent(event, TrackingPage.create("einkaufsliste")).add(event).publish()
    }

    override fun trackRemoveCompleted() {
        val event = TrackingEvent("slRemoveCheck")
        tracker.trackEvent(event, TrackingPage.create("einkaufsliste")).add(event).publish()
    }
}
