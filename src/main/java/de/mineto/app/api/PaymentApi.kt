/*
 * Declares the payment requests: fetching the available methods for checkout or for order
 * modification, registering invoice, PayPal, credit card or direct debit data against a payment
 * request id, and deleting stored card or bank data. Each call needs the Authorization token
 * passed explicitly, and several also need the customer uuid header. Wrapping results in Response
 * means HTTP error statuses arrive as a non-successful Response in onSuccess, while transport
 * failures reach onError.
 */
package de.mineto.app.api

import de.mineto.app.api.requests.shop.payment.ApiCreditCartPaymentMethodRequest
import de.mineto.app.api.requests.shop.payment.ApiDirectDebitPaymentMethodRequest
import de.mineto.app.api.requests.shop.payment.ApiInvoicePaymentMethodRequest
import de.mineto.app.api.requests.shop.payment.ApiPaymentMethodsRequest
import de.mineto.app.api.responses.shop.payment.ApiPaymentMethodsResponse
import de.mineto.app.api.responses.shop.payment.ApiPaymentResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@SuppressWarnings("LongParameterList")
interface PaymentApi {
    @Headers("ruleVersion: 2")
    @POST("mobile/payment")
    fun getPaymentMethods(
        @Header("Authorization") authToken: String,
        @Header("customeruuid") userId: String,
        @Body request: ApiPaymentMethodsRequest
    ): Single<Response<ApiPaymentMethodsResponse>>

    /**
     * Takes the same body and headers as getPaymentMethods but uses a different path and
     * ruleVersion 1, so the variant is chosen by which call is made, not by the request body.
     */
    @Headers("ruleVersion: 1")
    @POST("mobile/payment/order")
    fun getPaymentMethodsForOrderModification(
        @Header("Authorization") authToken: String,
        @Header("customeruuid") userId: String,
        @Body request: ApiPaymentMethodsRequest
    ): Single<Response<ApiPaymentMethodsResponse>>

    /**
     * The payment method is fixed in the path's query string, and Retrofit appends
     * paymentRequestId after it, giving ...?paymentMethod=INVOICE&paymentRequestId=<id>.
     */
    @Headers("ruleVersion: 1")
    @POST("mobile/payment/paymentmethods?paymentMethod=INVOICE")
    fun invoicePaymentMethod(
        @Header("Authorization") authToken: String,
        @Query("paymentRequestId") paymentRequestId: String,
        @Body request: ApiInvoicePaymentMethodRequest
    ): Single<Response<ApiPaymentResponse>>

    /**
     * Sends no body: only the token and the payment request id identify what to register.
     */
    @POST("mobile/payment/paymentmethods?paymentMethod=PAYPAL")
    @Headers("ruleVersion: 2")
    fun paypalPaymentMethod(
        @Header("Authorization") authToken: String,
        @Query("paymentRequestId") paymentRequestId: String
    ): Single<Response<ApiPaymentResponse>>

    @Headers("ruleVersion: 2")
    @POST("mobile/payment/paymentmethods?paymentMethod=CREDIT_CARD")
    fun creditCartPaymentMethod(
        @Header("Authorization") authToken: String,
        @Query("paymentRequestId") paymentRequestId: String,
        @Body request: ApiCreditCartPaymentMethodRequest
    ): Single<Response<ApiPaymentResponse>>

    @Headers("ruleVersion: 2")
    @Deprecated("Use PaymentApi in API module for this request.")
    @POST("mobile/payment/paymentmethods?paymentMethod=DIRECT_DEBIT")
    fun directDebitPaymentMethod(
        @Header("Authorization") authToken: String,
        @Query("paymentRequestId") paymentRequestId: String,
        @Body request: ApiDirectDebitPaymentMethodRequest
    ): Single<Response<ApiPaymentResponse>>

    /**
     * Response<Void> carries no body, so success can only be read from the status code, where
     * isSuccessful is true for any 2xx.
     */
    @DELETE("mobile/payment/paymentmethods?paymentMethod=CREDIT_CARD")
    @Headers("ruleVersion: 1")
    fun deleteCreditCardPaymentData(
        @Header("Authorization") authToken: String,
        @Header("customeruuid") userId: String,
        @Query("creditCardId") creditCardId: String
    ): Single<Response<Void>>

    /**
     * Mirrors the credit card delete, identifying the record by bankAccountId instead of
     * creditCardId.
     */
    @DELETE("mobile/payment/paymentmethods?paymentMethod=DIRECT_DEBIT")
    @Headers("ruleVersion: 1")
    fun deleteDirectDebitPaymentData(
        @Header("Authorization") authToken: String,
        @Header("customeruuid") userId: String,
        @Query("bankAccountId") bankAccountId: String
    ): Single<Response<Void>>
}
