/*
 * Holds a postal address where every part is nullable, so any part may be missing.
 */
package de.mineto.domain.market.model

data class Address(
    val street: String?,
    val houseNumber: String?,
    val zipCode: String?,
    val city: String?
)
