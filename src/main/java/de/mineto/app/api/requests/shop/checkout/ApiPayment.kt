/*
 * Pairs a checkout payment method with an optional payment request id.
 */
package de.mineto.app.api.requests.shop.checkout

data class ApiPayment(val paymentMethod: String, val paymentRequestId: String?)
