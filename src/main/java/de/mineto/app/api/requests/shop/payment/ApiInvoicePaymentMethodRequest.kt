/*
 * Invoice payment request carrying only a birthdate, sent under the JSON key "birthday".
 */
package de.mineto.app.api.requests.shop.payment

import com.squareup.moshi.Json

data class ApiInvoicePaymentMethodRequest(
    @Json(name = "birthday") val birthdate: String?
)
