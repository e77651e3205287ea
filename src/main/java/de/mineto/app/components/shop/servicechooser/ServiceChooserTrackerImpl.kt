/*
 * Implements the service chooser tracking calls by building events on the shared Tracker and
 * publishing them, plus one Crashlytics key for the chosen store. The search and view events share
 * the service selection page name, and every Tracker chain ends in publish().
 */
package de.mineto.app.components.shop.servicechooser

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingDeliveryAvailableServices
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingSearch
import de.mineto.app.log.CrashlyticsKeyLogger
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel.AvailableService
import de.mineto.presentation.shop.servicechooser.ServiceChooserTracker
import javax.inject.Inject

class ServiceChooserTrackerImpl @Inject constructor(
    private val tracker: Tracker,
    private val crashlyticsKeyLogger: CrashlyticsKeyLogger
) : ServiceChooserTracker {

    override fun trackSearchAvailableServices(
        postalCode: String,
        availableServices: List<AvailableService>
    ) {
        tracker.trackSearch(
            page = TrackingPage.create("shop:service_selection_layer"),
            search = TrackingSearch(
                term = postalCode,
                nrOfResults = if (availableServices.contains(AvailableService.DELIVERY)) 1 else 0
            ),
            event = "deliveryMarketSearch"
        ).publish()
    }

    override fun trackViewAvailableServices(availableServices: List<AvailableService>) {
        // Attaches the full list of available services to the view event.
        tracker
            .trackView(TrackingPage.create("shop:service_selection_layer"))
            .add(TrackingDeliveryAvailableServices(availableServices))
            .publish()
    }

    override fun trackServiceChosen(service: AvailableService) {
        // Only PICKUP sends an event, on the market selection page; DELIVERY and PARCEL send
        // nothing from this method.
        when (service) {
            AvailableService.PICKUP -> tracker.trackPickupSelectMarket(
                page = TrackingPage.create("shop:abholservice:marktauswahl")
            ).publish()
            AvailableService.DELIVERY -> {
                // Not tracked here
            }
            AvailableService.PARCEL -> {
                // Not tracked here
            }
        }
    }

    override fun trackShopServiceSelected(service: ServiceChooserModel.ShopServiceSelection) {
        // Records the store id as a Crashlytics key instead of sending a tracking event.
        crashlyticsKeyLogger.logWwIdent(service.storeId)
    }

    override fun trackEmailSubscribed() {
        tracker
            .trackDeliveryAreaSupportEmailAddress(TrackingPage.create("shop:liefergebiet"))
            .publish()
    }

}
