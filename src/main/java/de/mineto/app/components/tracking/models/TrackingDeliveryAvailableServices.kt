/*
 * Reports which services a delivery market offers as a single tracking entry. toMap maps each
 * AvailableService to a fixed code and joins the codes with "|" in list order, keeping duplicates.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject
import de.mineto.presentation.shop.servicechooser.ServiceChooserModel

data class TrackingDeliveryAvailableServices(private val availableServices: List<out ServiceChooserModel.AvailableService>) :
    TrackingObject {

    private companion object {
        const val KEY_DELIVERY_AVAILABLE_SERVICE = "deliveryMarket.availableServices"
        const val SERVICE_TYPE_DELIVERY = "lieferservice"
        const val SERVICE_TYPE_PICKUP = "abholservice"
        const val SERVICE_TYPE_PARCEL = ""
    }

    override fun toMap(): Map<String, String> {
        return mapOf(
            KEY_DELIVERY_AVAILABLE_SERVICE to availableServices.joinToString("|") {
                // This when has no else branch, so a new AvailableService value must get a branch
                // here or this will not compile. For [DELIVERY, PICKUP] the value becomes
                // lieferservice|abholservice.
                when (it) {
                    ServiceChooserModel.AvailableService.DELIVERY -> SERVICE_TYPE_DELIVERY
                    ServiceChooserModel.AvailableService.PICKUP -> SERVICE_TYPE_PICKUP
                    ServiceChooserModel.AvailableService.PARCEL -> SERVICE_TYPE_PARCEL
                }
            }
        )
    }
}
