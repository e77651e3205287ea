/*
 * Converts a data-layer pickup market into its domain form. Scalar fields are copied directly, the
 * shop service goes to the injected mapper, and the nested address and geo location are rebuilt as
 * domain types.
 */
package de.mineto.data.shop.service

import de.mineto.common.Mapper
import de.mineto.domain.shop.service.DomainPickupMarket
import de.mineto.domain.shop.service.DomainShopService
import javax.inject.Inject

class PickupMarketDataToDomainMapper @Inject constructor(
    private val shopMapper: Mapper<DataShopService, DomainShopService>
) : Mapper<DataPickupMarket, DomainPickupMarket> {

    override fun map(source: DataPickupMarket): DomainPickupMarket {
        return DomainPickupMarket(
            type = source.type,
            name = source.name,
            company = source.company,
            shopService = shopMapper.map(source.shopService),
            address = source.address.run {
                DomainPickupMarket.Address(
                    zipCode = zipCode,
                    street = street,
                    city = city,
                    houseNumber = houseNumber
                )
            },
            geoLocation = source.geoLocation.run {
                DomainPickupMarket.GeoLocation(
                    latitude = latitude,
                    longitude = longitude
                )
            }
        )
    }
}
