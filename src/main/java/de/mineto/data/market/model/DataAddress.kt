/*
 * An address whose four text parts may each be null.
 */
package de.mineto.data.market.model

data class DataAddress(
    val street: String?,
    val houseNumber: String?,
    val zipCode: String?,
    val city: String?
)
