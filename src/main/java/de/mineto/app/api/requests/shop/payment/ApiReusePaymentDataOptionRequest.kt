/*
 * Shared property through which the card and debit requests expose their reuse choice.
 */
package de.mineto.app.api.requests.shop.payment

interface ApiReusePaymentDataOptionRequest {
    val reusePaymentDataOption: ApiReusePaymentDataOption?
}
