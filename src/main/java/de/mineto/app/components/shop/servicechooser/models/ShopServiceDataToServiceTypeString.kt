/*
 * Maps a data-layer shop service to a single service type string by checking DELIVERY, then
 * PICKUP, then PARCEL.
 */
package de.mineto.app.components.shop.servicechooser.models

import de.mineto.common.Mapper
import de.mineto.data.shop.service.DataShopService

import javax.inject.Inject

class ShopServiceDataToServiceTypeString @Inject constructor() : Mapper<DataShopService, String> {

    override fun map(source: DataShopService): String {
        // The order of checks sets the priority, so types [PICKUP, DELIVERY] yield DELIVERY, and a
        // service with none of the three throws.
        return when {
            "DELIVERY" in source.serviceTypes -> "DELIVERY"
            "PICKUP" in source.serviceTypes -> "PICKUP"
            "PARCEL" in source.serviceTypes -> "PARCEL"
            else -> throw IllegalArgumentException("Can't extract type from $source")
        }
    }

}
