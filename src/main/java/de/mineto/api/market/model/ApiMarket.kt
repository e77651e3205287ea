/*
 * Models one market as Moshi maps it from JSON, with each property bound to the key named in its
 * @Json annotation.
 */
package de.mineto.api.market.model

import com.squareup.moshi.Json

/**
 * The keys openInfo and infoItems fill properties with different names, and name, phone, fax,
 * address and company accept null.
 */
data class ApiMarket(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: ApiMarketType,
    @Json(name = "name") val name: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "fax") val fax: String?,
    @Json(name = "address") val address: ApiAddress?,
    @Json(name = "geoLocation") val geoLocation: ApiGeoLocation,
    @Json(name = "company") val company: ApiCompany?,
    @Json(name = "openInfo") val openingInformation: ApiOpeningInformation,
    @Json(name = "infoItems") val additionalInformation: List<ApiAdditionalMarketInformation> = emptyList(),
)
