/*
 * Moshi model of an address; the JSON key postalCode is read into zipCode, and every part is
 * nullable.
 */
package de.mineto.api.market.model

import com.squareup.moshi.Json

data class ApiAddress(
    @Json(name = "street") val street: String?,
    @Json(name = "houseNumber") val houseNumber: String?,
    @Json(name = "postalCode") val zipCode: String?,
    @Json(name = "city") val city: String?
)
