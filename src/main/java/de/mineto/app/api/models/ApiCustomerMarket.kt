/*
 * Pairs a market identifier with a zip code; serviceType falls back to "DELIVERY" when the caller
 * omits it.
 */
package de.mineto.app.api.models

data class ApiCustomerMarket(
    val wwIdent: String,
    val zipCode: String,
    val serviceType: String? = "DELIVERY"
)
