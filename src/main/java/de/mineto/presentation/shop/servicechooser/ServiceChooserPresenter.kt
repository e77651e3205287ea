/*
 * Presenter contract for the service chooser flow. The view reports a postal code, a picked
 * service kind, the concrete delivery, pickup or parcel selection, a pickup market, an email
 * subscription, or that nothing was chosen.
 */
package de.mineto.presentation.shop.servicechooser

import de.mineto.presentation.BasePresenter
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel.ShopServiceSelection

interface ServiceChooserPresenter : BasePresenter {
    fun onPostalCode(postalCode: String)
    fun onServiceSelected(postalCode: String, service: ServiceChooserModel.AvailableService)
    fun onDeliveryServiceChosen(postalCode: String, shopService: ShopServiceSelection)
    fun onPickUpServiceChosen(postalCode: String, shopService: ShopServiceSelection)
    fun onPickupMarketSelected(postalCode: String, id: String)
    fun onParcelServiceChosen(postalCode: String, shopService: ShopServiceSelection)
    fun onNoServiceSubscribeEmail(postalCode: String, email: String)
    fun onNoServiceChosen()
}
