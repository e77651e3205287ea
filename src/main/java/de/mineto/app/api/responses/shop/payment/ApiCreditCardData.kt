/*
 * Card data where the expiry flag, expiry text and pseudoCardNumber may each be null.
 */
package de.mineto.app.api.responses.shop.payment

data class ApiCreditCardData(
    val id: String?,
    val creditCardExpired: Boolean?,
    val creditCardExpiry: String?,
    val pseudoCardNumber: String?
)
