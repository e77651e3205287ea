/*
 * Holds a market's name, its address and an optional phone number.
 */
package de.mineto.app.api.responses.order

data class ApiMarket(
    val name: String,
    val address: ApiMarketAddress,
    val phone: String?
)
