/*
 * Performs the shop's payment API calls for the signed-in user. Each method first obtains the
 * current authorization, builds its request inside flatMap, and applies the logout-on-auth-error
 * transformer last, so errors from every earlier step pass through it. The payment-method lookup
 * reads the most recent basket and the order id from shared state. Deleting stored bank or card
 * data reports its result as a Boolean. Direct debit, invoice and web payments all share
 * performPayment. Because the basket id, version and customer birthdate are read inside the
 * lambdas, they reflect state at the time authorization arrives, not when the method is called.
 */
package de.mineto.app.components.shop.payment

import de.mineto.app.api.PaymentApi
import de.mineto.app.api.requests.shop.payment.ApiCreditCartPaymentMethodRequest
import de.mineto.app.api.requests.shop.payment.ApiDirectDebitPaymentMethodRequest
import de.mineto.app.api.requests.shop.payment.ApiInvoicePaymentMethodRequest
import de.mineto.app.api.requests.shop.payment.ApiPaymentMethodsRequest
import de.mineto.app.api.requests.shop.payment.ApiReusePaymentDataOption
import de.mineto.app.api.responses.shop.payment.ApiPaymentMethodsResponse
import de.mineto.app.api.responses.shop.payment.ApiPaymentResponse
import de.mineto.app.components.auth.AuthUtils
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.auth.models.Authorization
import de.mineto.app.components.auth.toAuthorizationHeaderValue
import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.BasketUtils
import de.mineto.app.rx.mapSuccessBody
import de.mineto.common.rx.singleOf

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

class PaymentController @Inject constructor(private val currentAuthProvider: CurrentAuthProvider,
                                            private val orderHolder: MutableOrderHolder,
                                            private val paymentApi: PaymentApi,
                                            private val logoutTransformer: LogoutTransformer,
                                            private val basketControllerProvider: BasketControllerProvider) {

    /**
     * Uses the order-modification endpoint when the order holder reports one; otherwise it uses
     * the regular endpoint. A missing response body fails with IllegalArgumentException from
     * requireNotNull.
     */
    fun fetchPaymentMethods(deliveryFee: Int, deliveryAddressId: String?): Single<ApiPaymentMethodsResponse> = currentAuthProvider.provideAuthorization().flatMap {
        val authorization = it.toAuthorizationHeaderValue()
        // Built once per authorization, so the basket id and version come from the most recent
        // basket at that moment; a null basket id throws here and becomes the Single's error
        // rather than a throw to the caller.
        val request = ApiPaymentMethodsRequest(basketId, basketVersion, deliveryFee, deliveryAddressId, orderHolder.orderId)

        if (orderHolder.isOrderModification()) {
            paymentApi.getPaymentMethodsForOrderModification(authorization, it.userId, request)
        } else {
            paymentApi.getPaymentMethods(authorization, it.userId, request)
        }
    }.map { response ->
        requireNotNull(response.body()) { "Mandatory response body missing" }
    }.compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())

    /**
     * A response outside 200..299 yields false rather than an error. Only failures before a
     * response arrives, including authorization failures, reach the subscriber as errors.
     */
    fun deleteDirectDebitData(bankAccountId: String): Single<Boolean> = currentAuthProvider.provideAuthorization().flatMap {
        paymentApi.deleteDirectDebitPaymentData(it.toAuthorizationHeaderValue(), it.userId, bankAccountId)
    }.flatMap {
        singleOf(it.isSuccessful)
    }.compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())

    /**
     * Uses the same Boolean mapping as deleteDirectDebitData, but against the credit card
     * endpoint.
     */
    fun deleteCreditCardData(creditCardId: String): Single<Boolean> = currentAuthProvider.provideAuthorization().flatMap {
        paymentApi.deleteCreditCardPaymentData(it.toAuthorizationHeaderValue(), it.userId, creditCardId)
    }.flatMap {
        singleOf(it.isSuccessful)
    }.compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())

    fun performDirectDebit(paymentRequestId: String,
                           customerName: String? = null,
                           birthdate: String? = null,
                           accountNumber: String? = null,
                           blz: String? = null,
                           iban: String? = null,
                           bic: String? = null,
                           reusePaymentDataOption: ApiReusePaymentDataOption? = null): Single<ApiPaymentResponse> {

        // Every field may be null; none is checked locally before the request is sent.
        val request = ApiDirectDebitPaymentMethodRequest(customerName, birthdate, bic, blz, iban, accountNumber, reusePaymentDataOption)

        return performPayment {
            paymentApi.directDebitPaymentMethod(it.toAuthorizationHeaderValue(), paymentRequestId, request)
        } ?: Single.error(IllegalStateException("Mandatory payment attributes missing"))
    }

    /**
     * The birthdate is read from the order holder's customer when the request is built, so it is
     * null if there is no customer at that time.
     */
    fun performInvoice(paymentRequestId: String): Single<ApiPaymentResponse> = performPayment {
        val request = ApiInvoicePaymentMethodRequest(customerBirthday)
        paymentApi.invoicePaymentMethod(AuthUtils.createAuthorizationHeaderValue(it), paymentRequestId, request)
    }

    fun performWebPayment(paymentRequestId: String, paymentMethodType: String, reusePaymentDataOption: ApiReusePaymentDataOption? = null) = performPayment {
        val authorization = it.toAuthorizationHeaderValue()

        // Only the two listed types are handled; any other string throws inside flatMap, so the
        // caller receives an IllegalArgumentException as the Single's error.
        when (paymentMethodType) {
            "CREDIT_CARD" -> paymentApi.creditCartPaymentMethod(authorization, paymentRequestId, ApiCreditCartPaymentMethodRequest(reusePaymentDataOption))
            "PAYPAL" -> paymentApi.paypalPaymentMethod(authorization, paymentRequestId)

            else -> throw IllegalArgumentException("Unhandled payment option $paymentMethodType")
        }
    }

    /**
     * The shared pipeline runs authorization, then the method-specific call, then mapSuccessBody,
     * with the logout transformer last so it also sees errors from the call and from the body
     * mapping.
     */
    private fun performPayment(performPaymentMethodFunc: (authorization: Authorization) -> Single<Response<ApiPaymentResponse>>): Single<ApiPaymentResponse> = currentAuthProvider.provideAuthorization()
        .flatMap { performPaymentMethodFunc(it) }
        .mapSuccessBody()
        .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())

    private val customerBirthday: String?
        get() = orderHolder.customer?.birthdate

    /**
     * Looked up afresh on each access, so basketId and basketVersion each query BasketUtils
     * separately.
     */
    private val mostRecentBasket
        get() = BasketUtils.getMostRecentBasket(basketControllerProvider).basket

    private val basketId
        get() = mostRecentBasket.id!!

    private val basketVersion
        get() = mostRecentBasket.version
}
