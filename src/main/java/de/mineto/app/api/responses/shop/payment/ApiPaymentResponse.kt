/*
 * Payment reply: the JSON key callbackUrl lands in fallbackUrl, beside an optional request
 * description.
 */
package de.mineto.app.api.responses.shop.payment

import com.squareup.moshi.Json

data class ApiPaymentResponse(
    @Json(name = "callbackUrl")
    val fallbackUrl: String?,
    @Json(name = "paymentRequest")
    val paymentRequest: ApiPaymentRequestData?
) {
    /**
     * Here method, url and headers are non-null; only body may be absent.
     */
    data class ApiPaymentRequestData(
        @Json(name = "method")
        val method: RequestMethod,
        @Json(name = "url")
        val url: String,
        @Json(name = "body")
        val body: String?,
        @Json(name = "headers")
        val headers: Map<String, String>
    ) {
        /**
         * Only two request methods are declared: GET and POST.
         */
        enum class RequestMethod {
            GET, POST
        }
    }
}
