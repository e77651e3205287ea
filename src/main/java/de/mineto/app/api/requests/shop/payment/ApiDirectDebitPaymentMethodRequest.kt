/*
 * Direct debit payment request holding owner and bank account fields plus the optional reuse
 * choice.
 */
package de.mineto.app.api.requests.shop.payment

import com.squareup.moshi.Json

data class ApiDirectDebitPaymentMethodRequest(
    val ownerName: String?,
    @Json(name = "birthday") val birthdate: String?,
    val bic: String?,
    val blz: String?,
    val iban: String?,
    val number: String?,
    override val reusePaymentDataOption: ApiReusePaymentDataOption? = null
) : ApiReusePaymentDataOptionRequest
