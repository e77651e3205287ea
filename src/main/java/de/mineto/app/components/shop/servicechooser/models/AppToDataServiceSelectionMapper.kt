/*
 * Turns the app's chosen shop service into a DataShopService record. It encodes the selection as a
 * list of service-type strings and copies the store, zip code and lsfk fields.
 * DataToAppShopServiceSelectionMapper reads these same strings back.
 */
package de.mineto.app.components.shop.servicechooser.models

import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.common.Mapper
import de.mineto.data.shop.service.DataShopService
import javax.inject.Inject

class AppToDataServiceSelectionMapper @Inject constructor() :
    Mapper<ShopServiceSelection, DataShopService> {

    override fun map(from: ShopServiceSelection): DataShopService {
        // Because this when is used as an expression, it must cover every ShopServiceSelection
        // subtype, so a new subtype fails to compile until a branch is added here.
        return when (from) {
            is ShopServiceSelection.Delivery -> {
                var serviceTypes = listOf("DELIVERY")
                // Delivery with includeParcel = true yields [DELIVERY, PARCEL]; otherwise it
                // yields just [DELIVERY].
                if (from.includeParcel) {
                    serviceTypes = serviceTypes.plus("PARCEL")
                }

                DataShopService(
                    serviceTypes = serviceTypes,
                    storeZipCode = from.storeZipCode,
                    storeId = from.storeId,
                    customerZipCode = from.customerZipCode,
                    lsfk = from.lsfk
                )
            }
            is ShopServiceSelection.Pickup -> {
                val serviceTypes = listOf("PICKUP")
                DataShopService(
                    serviceTypes = serviceTypes,
                    storeZipCode = from.storeZipCode,
                    storeId = from.storeId,
                    customerZipCode = from.customerZipCode,
                    lsfk = from.lsfk
                )
            }
            is ShopServiceSelection.Parcel -> {
                // The Parcel branch takes no store data from the selection, so both store fields
                // are set to empty strings.
                val serviceTypes = listOf("PARCEL")
                DataShopService(
                    serviceTypes = serviceTypes,
                    storeZipCode = "",
                    storeId = "",
                    customerZipCode = from.customerZipCode,
                    lsfk = from.lsfk
                )
            }
        }
    }
}
