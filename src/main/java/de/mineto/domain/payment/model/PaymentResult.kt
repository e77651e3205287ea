/*
 * Carries the outcome of a payment call: only an optional callback URL.
 */
package de.mineto.domain.payment.model

data class PaymentResult(val callbackUrl: String?)
