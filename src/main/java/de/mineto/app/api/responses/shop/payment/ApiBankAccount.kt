/*
 * Bank account details: owner, IBAN and id, each possibly null.
 */
package de.mineto.app.api.responses.shop.payment

data class ApiBankAccount(
    val accountOwner: String?,
    val iban: String?,
    val id: String?
)
