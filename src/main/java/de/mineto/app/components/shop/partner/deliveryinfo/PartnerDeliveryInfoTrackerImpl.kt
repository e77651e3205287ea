/*
 * Implements the presenter layer's tracker interface by building a view event for a fixed page
 * name through the app's Tracker and publishing it.
 */
package de.mineto.app.components.shop.partner.deliveryinfo

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.presentation.partner.deliveryinfo.presenter.PartnerDeliveryInfoTracker
import javax.inject.Inject

class PartnerDeliveryInfoTrackerImpl @Inject constructor(
    private val tracker: Tracker
) : PartnerDeliveryInfoTracker {

    override fun trackView() {
        tracker.trackView(TrackingPage.create("info_layer_partner_versand_info")).publish()
    }

}
