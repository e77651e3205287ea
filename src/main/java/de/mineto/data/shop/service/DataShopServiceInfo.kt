/*
 * Pairs a shop service with its list of pickup markets.
 */
package de.mineto.data.shop.service

data class DataShopServiceInfo(
    val shopService: DataShopService,
    val pickupMarkets: List<DataPickupMarket>
)
