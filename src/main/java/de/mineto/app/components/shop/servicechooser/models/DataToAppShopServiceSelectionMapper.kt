/*
 * Rebuilds the app's ShopServiceSelection from a DataShopService by checking which service-type
 * strings its list contains, regardless of their order.
 */
package de.mineto.app.components.shop.servicechooser.models

import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.common.Mapper
import de.mineto.data.shop.service.DataShopService
import javax.inject.Inject

class DataToAppShopServiceSelectionMapper @Inject constructor() :
    Mapper<DataShopService, ShopServiceSelection> {

    override fun map(from: DataShopService): ShopServiceSelection {
        val isDelivery = from.serviceTypes.contains("DELIVERY")
        val isParcel = from.serviceTypes.contains("PARCEL")
        val isPickup = from.serviceTypes.contains("PICKUP")

        // Branch order sets precedence: DELIVERY wins over PICKUP, and PICKUP wins over PARCEL.
        // For example, [PICKUP, PARCEL] becomes Pickup with PARCEL dropped, while [PARCEL,
        // DELIVERY] becomes Delivery with includeParcel = true.
        return when {
            isDelivery -> {
                ShopServiceSelection.Delivery(
                    storeId = from.storeId,
                    storeZipCode = from.storeZipCode,
                    customerZipCode = from.customerZipCode,
                    lsfk = from.lsfk,
                    includeParcel = isParcel
                )
            }
            isPickup -> {
                ShopServiceSelection.Pickup(
                    storeId = from.storeId,
                    storeZipCode = from.storeZipCode,
                    customerZipCode = from.customerZipCode,
                    lsfk = from.lsfk
                )
            }
            // Only a list that has PARCEL but neither of the other two types reaches this branch.
            isParcel -> {
                ShopServiceSelection.Parcel(
                    customerZipCode = from.customerZipCode,
                    lsfk = from.lsfk
                )
            }
            else -> {
                // An empty list, or one holding only other strings, ends here with an
                // IllegalStateException.
                throw IllegalStateException("Unknown shop service types: ${from.serviceTypes}")
            }
        }
    }
}
