/*
 * Request for the payment methods of one basket version and its shipping amount.
 */
package de.mineto.app.api.requests.shop.payment

data class ApiPaymentMethodsRequest(
    val basketId: String,
    val basketVersion: Int,
    val shippingAmount: Int,
    val deliveryAddressId: String?,
    val orderId: String?
)
