/*
 * Holds the list of markets returned in a response's items field.
 */
package de.mineto.app.api.responses.market

data class ApiMarketResponse(
    val items : List<ApiMarket>
)
