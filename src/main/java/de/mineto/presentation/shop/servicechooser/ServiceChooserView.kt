/*
 * Screen operations for the service chooser: prompting for a postal code, listing available
 * services, opening the delivery, pickup or parcel path, and showing a pickup market or the state
 * with no services. The view finishes with a chosen service, an email subscription or nothing
 * chosen, and can report subscription and save errors.
 */
package de.mineto.presentation.shop.servicechooser

import de.mineto.domain.market.model.Market
import de.mineto.domain.shop.service.DomainPickupMarket
import de.mineto.presentation.BaseView
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel.AvailableService
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel.ShopServiceSelection

interface ServiceChooserView :
    BaseView {

    fun showPostalCodeEntryIfEmpty()
    fun showAvailableService(postalCode: String, services: List<AvailableService>)
    fun showDeliveryServicePath(postalCode: String, shopService: ShopServiceSelection)
    fun showPickupServicePath(postalCode: String, it: List<DomainPickupMarket>)
    fun showPickupServiceMarket(market: Market, service: ShopServiceSelection)
    fun showParcelServicePath(postalCode: String, shopService: ShopServiceSelection)
    fun showNoAvailableServices(postalCode: String)
    fun finishWithServiceChosen(postalCode: String, service: AvailableService)
    fun finishWithEmailSubscribed()
    fun finishWithNothingChosen()
    fun showEmailSubscriptionError()
    /**
     * The view receives the action to invoke from the save error display, and it decides when to
     * run it.
     */
    fun showServiceSaveError(action: () -> Unit)
}
