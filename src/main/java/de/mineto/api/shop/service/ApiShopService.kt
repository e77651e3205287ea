/*
 * Moshi model of shop service settings; JSON marketCode, marketZipCode and isLsfk are read into
 * renamed properties, and the two store fields are nullable.
 */
package de.mineto.api.shop.service

import com.squareup.moshi.Json

data class ApiShopService(
    @Json(name = "serviceTypes") val serviceTypes: List<String>,
    @Json(name = "marketCode") val storeId: String?,
    @Json(name = "marketZipCode") val storeZipCode: String?,
    @Json(name = "customerZipCode") val customerZipCode: String,
    @Json(name = "isLsfk") val lsfk: Boolean
)
