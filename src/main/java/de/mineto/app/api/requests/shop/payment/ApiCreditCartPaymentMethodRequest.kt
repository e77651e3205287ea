/*
 * Credit card payment request that carries only the optional choice to reuse stored payment data.
 */
package de.mineto.app.api.requests.shop.payment

data class ApiCreditCartPaymentMethodRequest(
    override val reusePaymentDataOption: ApiReusePaymentDataOption? = null
) : ApiReusePaymentDataOptionRequest
