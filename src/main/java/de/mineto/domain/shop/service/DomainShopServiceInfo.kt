/*
 * Pairs one shop service with its list of pickup markets.
 */
package de.mineto.domain.shop.service

data class DomainShopServiceInfo(
    val shopService: DomainShopService,

    val pickupMarkets: List<DomainPickupMarket>

)
