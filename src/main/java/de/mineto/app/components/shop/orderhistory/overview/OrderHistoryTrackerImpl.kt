/*
 * Reports a view of the order-history page to the shared Tracker under a fixed page name; each
 * trackView call creates the event and publishes it in one chain.
 */
package de.mineto.app.components.shop.orderhistory.overview

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.presentation.order.history.presenter.OrderHistoryTracker
import javax.inject.Inject

class OrderHistoryTrackerImpl @Inject constructor(
    private val tracker: Tracker
) : OrderHistoryTracker {

    override fun trackView() {
        tracker
            .trackView(
                TrackingPage.create("account:meine_bestellungen")
            )
            .publish()
    }
}
