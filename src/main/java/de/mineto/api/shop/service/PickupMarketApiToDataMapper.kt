/*
 * Converts an API pickup market into its data-layer form. Plain fields are copied, and the nested
 * shop service is handed to the injected shop mapper, so it gets the same DataShopService
 * conversion used elsewhere.
 */
package de.mineto.api.shop.service

import de.mineto.common.Mapper
import de.mineto.data.shop.service.DataPickupMarket
import de.mineto.data.shop.service.DataShopService

import javax.inject.Inject

class PickupMarketApiToDataMapper @Inject constructor(
        private val shopMapper: Mapper<ApiShopService, DataShopService>
) : Mapper<ApiPickupMarket, DataPickupMarket> {

    override fun map(source: ApiPickupMarket) = DataPickupMarket(
            type = source.type,
            name = source.name,
            company = source.company,
            shopService = shopMapper.map(source.shopService),
            address = source.address.let {
                // A null house number becomes an empty string, so the data address never stores
                // null in that field.
                DataPickupMarket.Address(
                        it.zipCode,
                        it.street,
                        it.city,
                        it.houseNumber ?: ""
                )
            },
            geoLocation = source.geoLocation.let {
                // Only latitude and longitude are carried over into the data geolocation.
                DataPickupMarket.GeoLocation(it.latitude, it.longitude)
            }
    )

}
