/*
 * Sends tracking events from the checkout confirmation screen through the injected Tracker. Each
 * event is tagged with the same confirmation page name and published at once.
 */
package de.mineto.app.components.shop.checkout.confirmation.presenter

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingPush
import javax.inject.Inject

class CheckoutConfirmationTrackerImpl @Inject constructor(
    private val tracker: Tracker
) : CheckoutConfirmationTracker {

    companion object {
        private const val PAGE_CHECKOUT_CONFIRMATION = "shop:checkout:bestellbestätigung"
    }

    override fun trackAddToCalendar() {
        // A new TrackingPage is built on every call, and the event the tracker returns is
        // published right away.
        tracker.trackAddToCalendar(TrackingPage.create(PAGE_CHECKOUT_CONFIRMATION)).publish()
    }

    override fun trackTogglePush(topic: String, checked: Boolean) {
        tracker.trackTogglePush(TrackingPage.create(PAGE_CHECKOUT_CONFIRMATION), TrackingPush(topic), checked).publish()
    }
}
