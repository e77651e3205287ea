/*
 * Moshi model pairing a shop service with a list of pickup markets.
 */
package de.mineto.api.shop.service

import com.squareup.moshi.Json

data class ApiShopServiceInfo(
    @Json(name = "shopService") val shopService: ApiShopService,
    @Json(name = "pickupMarkets") val pickupMarkets: List<ApiPickupMarket>
)
