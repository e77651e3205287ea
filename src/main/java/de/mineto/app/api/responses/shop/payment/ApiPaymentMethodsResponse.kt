/*
 * Bundles payment method names, the last selected method, a billing-agreement flag and saved bank
 * and card data.
 */
package de.mineto.app.api.responses.shop.payment

import com.squareup.moshi.Json

/**
 * Moshi reads the JSON key options into methods.
 */
data class ApiPaymentMethodsResponse(
    @Json(name = "options")
    val methods: List<String>?,
    val lastSelectedPaymentMethod: String?,
    val hasBillingAgreement: Boolean?,
    val bankAccountData: ApiBankAccount?,
    val creditCardData: ApiCreditCardData?
)
