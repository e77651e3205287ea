// Stand-in for the consent SDK's location models (answer of the location query) and the EU country list.
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

internal object Constants {
    val EU_COUNTRIES = listOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
        "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB"
    )
}

@Serializable
internal data class CountryData(
    val countryCode: String = "",
    val countryName: String = "",
    val regionCode: String = ""
)

@Serializable
internal data class LocationData(val clientLocation: CountryData)

@Serializable
internal data class UserCountry(
    val code: String? = null,
    val name: String? = null,
    val regionCode: String? = null
) {
    fun isObjectWithValues(): Boolean = !code.isNullOrBlank()
}
