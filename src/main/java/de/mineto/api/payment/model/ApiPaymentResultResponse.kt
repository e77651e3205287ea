/*
 * Payment result from the API; callbackUrl is nullable.
 */
package de.mineto.api.payment.model

data class ApiPaymentResultResponse(
  val callbackUrl: String?
)
