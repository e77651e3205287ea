/*
 * Sends analytics for the scanner screen through the shared Tracker: one page view and two events,
 * all tied to the same page name. Each method chains the tracking call and any extra data, and
 * nothing is sent until publish is called at the end of the chain.
 */
package de.mineto.app.components.shoppinglist.scan

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.domain.product.model.ProductSearchTrackingData
import de.mineto.presentation.shoppinglist.scan.presenter.ShoppingListScanTracker

import javax.inject.Inject

class ShoppingListScanTrackerImpl @Inject constructor(
        private val tracker: Tracker
) : ShoppingListScanTracker {

    override fun trackView() {
        tracker
                .trackView(TrackingPage.create("einkaufsliste:artikel_hinzuf\u00fcgen:scan"))
                .publish()
    }

    /**
     * The caller's search data is added to the same scanSearch event before it is published.
     */
    override fun trackScanSearch(params: ProductSearchTrackingData) {
        tracker
                .trackEvent(TrackingEvent("scanSearch"), TrackingPage.create("einkaufsliste:artikel_hinzuf\u00fcgen:scan"))
                .add(TrackingEvent("scanSearch"))
                .add(params)
                .publish()
    }

    override fun trackAddFromScan() {
        tracker
                .trackEvent(TrackingEvent("slAdd"), TrackingPage.create("einkaufsliste:artikel_hinzuf\u00fcgen:scan"))
                .add(TrackingEvent("slAdd"))
                .publish()
    }
}
