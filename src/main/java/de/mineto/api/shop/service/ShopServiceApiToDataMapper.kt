/*
 * Maps an API shop service to its data form; a missing store id or store zip code becomes an empty
 * string, and the other fields are copied directly.
 */
package de.mineto.api.shop.service

import de.mineto.common.Mapper
import de.mineto.data.shop.service.DataShopService

import javax.inject.Inject

class ShopServiceApiToDataMapper @Inject constructor()
    : Mapper<ApiShopService, DataShopService> {

    override fun map(source: ApiShopService) = DataShopService(
            storeId = source.storeId ?: "",
            storeZipCode = source.storeZipCode ?: "",
            serviceTypes = source.serviceTypes,
            customerZipCode = source.customerZipCode,
            lsfk = source.lsfk
    )

}
