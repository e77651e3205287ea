/*
 * Builds the data-layer service info from the API response by combining two injected mappers. The
 * shop service mapper converts the single shop service, and the pickup market mapper is passed
 * with the market list to mapmany.
 */
package de.mineto.api.shop.service

import de.mineto.common.Mapper
import de.mineto.common.mapmany
import de.mineto.data.shop.service.DataPickupMarket
import de.mineto.data.shop.service.DataShopService
import de.mineto.data.shop.service.DataShopServiceInfo

import javax.inject.Inject

class ShopServiceInfoApiToDataMapper @Inject constructor(
        private val shopServiceMapper: Mapper<ApiShopService, DataShopService>,
        private val pickupMarketMapper: Mapper<ApiPickupMarket, DataPickupMarket>
) : Mapper<ApiShopServiceInfo, DataShopServiceInfo> {

    override fun map(source: ApiShopServiceInfo) = DataShopServiceInfo(
            shopService = shopServiceMapper.map(source.shopService),
            pickupMarkets = pickupMarketMapper.mapmany(source.pickupMarkets)
    )

}
