package de.mineto.app.api.responses.address

/**
 * Describes a single country which has an internal [countryCode] and a display
 * [countryName].
 *
 * [countryName] is the display name of the country.
 */
data class ApiCountry(
  val countryCode: String,
  val countryName: String
)
