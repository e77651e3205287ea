/*
 * Request body for choosing a shop service; Moshi writes storeId as marketCode and storeZipCode as
 * marketZipCode.
 */
package de.mineto.api.shop.service

import com.squareup.moshi.Json

data class ApiShopServiceSelection(
        @Json(name = "serviceTypes") val serviceTypes: List<String>,
        @Json(name = "marketCode") val storeId: String,
        @Json(name = "marketZipCode") val storeZipCode: String,
        @Json(name = "customerZipCode") val customerZipCode: String
)
