/*
 * Converts a data-layer shop service info into its domain form by passing the shop service and the
 * pickup market list to two separately injected mappers.
 */
package de.mineto.data.shop.service

import de.mineto.common.Mapper
import de.mineto.common.mapmany
import de.mineto.domain.shop.service.DomainPickupMarket
import de.mineto.domain.shop.service.DomainShopService
import de.mineto.domain.shop.service.DomainShopServiceInfo

import javax.inject.Inject

class ShopServiceInfoDataToDomainMapper @Inject constructor(
    private val shopServiceMapper: Mapper<DataShopService, DomainShopService>,
    private val pickupMarketMapper: Mapper<DataPickupMarket, DomainPickupMarket>
) : Mapper<DataShopServiceInfo, DomainShopServiceInfo> {
    /**
     * The whole pickup market list goes to mapmany on the market mapper, while the single shop
     * service uses its own mapper.
     */
    override fun map(source: DataShopServiceInfo): DomainShopServiceInfo =
        DomainShopServiceInfo(
            shopServiceMapper.map(source.shopService),
            pickupMarketMapper.mapmany(source.pickupMarkets)
        )
}
