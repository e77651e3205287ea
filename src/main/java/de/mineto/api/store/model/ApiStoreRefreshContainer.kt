/*
 * Moshi model of the refresh response body, holding an optional shop service.
 */
package de.mineto.api.store.model

import com.squareup.moshi.Json

import de.mineto.api.shop.service.ApiShopService

data class ApiStoreRefreshContainer(
    @Json(name = "shopService") val shopService: ApiShopService?
)
