/*
 * Holds checkout data; only storeId must be passed, though it may be null.
 */
package de.mineto.app.api.requests.checkout

data class ApiCheckoutRequest(
    val storeId: String?,
    val orderId: String? = null,
    val userComment: String? = null,
    val phoneNumber: String? = null,
    val paymentType: String? = null
)
