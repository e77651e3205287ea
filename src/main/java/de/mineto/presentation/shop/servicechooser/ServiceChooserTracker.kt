/*
 * Analytics hooks for the service chooser. They cover searching and viewing the services for a
 * postal code, choosing a service kind or a concrete shop selection, and subscribing by email.
 */
package de.mineto.presentation.shop.servicechooser

import de.mineto.presentation.shop.servicechooser.ServiceChooserModel.AvailableService
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel.ShopServiceSelection

interface ServiceChooserTracker {

    fun trackSearchAvailableServices(postalCode: String, availableServices: List<AvailableService>)
    fun trackServiceChosen(service: AvailableService)
    fun trackEmailSubscribed()
    fun trackViewAvailableServices(availableServices: List<AvailableService>)
    fun trackShopServiceSelected(service: ShopServiceSelection)
}
