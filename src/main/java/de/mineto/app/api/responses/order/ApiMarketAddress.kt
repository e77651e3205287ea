/*
 * Holds a market address, in which only the house number may be null.
 */
package de.mineto.app.api.responses.order

data class ApiMarketAddress(
    val street: String,
    val postalCode: String,
    val houseNumber: String?,
    val city: String
)
