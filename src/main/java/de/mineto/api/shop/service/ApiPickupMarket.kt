/*
 * Moshi model of a pickup market read from JSON, nesting its address, coordinates and shop service
 * settings.
 */
package de.mineto.api.shop.service

import com.squareup.moshi.Json

data class ApiPickupMarket(
    @Json(name = "type") val type: String,
    @Json(name = "name") val name: String,
    @Json(name = "company") val company: String,
    @Json(name = "address") val address: Address,
    @Json(name = "geoLocation") val geoLocation: GeoLocation,
    @Json(name = "shopService") val shopService: ApiShopService
) {
    /**
     * The JSON field postalCode is read into zipCode, and houseNumber may be null.
     */
    data class Address(
        @Json(name = "postalCode") val zipCode: String,
        @Json(name = "city") val city: String,
        @Json(name = "street") val street: String,
        @Json(name = "houseNumber") val houseNumber: String?
    )

    /**
     * Coordinates stay strings, exactly as the JSON supplies them.
     */
    data class GeoLocation(
        @Json(name = "latitude") val latitude: String,
        @Json(name = "longitude") val longitude: String
    )
}
