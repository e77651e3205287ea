/*
 * Moshi model of a company with name and address fields, each nullable so a missing key parses.
 */
package de.mineto.api.market.model

import com.squareup.moshi.Json

data class ApiCompany(
    @Json(name = "name") val name: String?,
    @Json(name = "street") val street: String?,
    @Json(name = "zipCode") val zipCode: String?,
    @Json(name = "city") val city: String?
)
