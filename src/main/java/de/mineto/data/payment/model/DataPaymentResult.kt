/*
 * Data-layer payment response carrying only an optional callback URL.
 */
package de.mineto.data.payment.model

data class DataPaymentResult(
    val callbackUrl: String?
)
