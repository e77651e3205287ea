/*
 * Declares the Retrofit endpoint that submits a direct-debit payment and returns a Single with the
 * full HTTP response, so the caller can check status and body.
 */
package de.mineto.api.payment

import de.mineto.api.payment.model.ApiDirectDebitRequestData
import de.mineto.api.payment.model.ApiPaymentResultResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {
    /**
     * Every call sends the ruleVersion header and the fixed paymentMethod query, along with the
     * caller's paymentRequestId.
     */
    @Headers("ruleVersion: 2")
    @POST("mobile/payment/paymentmethods?paymentMethod=DIRECT_DEBIT")
    fun payWithDirectDebit(
        @Header("Authorization") authorization: String,
        @Query("paymentRequestId") paymentRequestId: String,
        @Body body: ApiDirectDebitRequestData
    ): Single<Response<ApiPaymentResultResponse>>
}
