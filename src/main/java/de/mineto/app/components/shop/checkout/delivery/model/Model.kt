/*
 * Defines the checkout operations and state a caller relies on: Singles and Completables for
 * asynchronous results, and mutable properties holding selections such as the delivery address,
 * payment method, payback number and user comment.
 */
package de.mineto.app.components.shop.checkout.delivery.model

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.api.responses.shop.payment.ApiPaymentMethodsResponse
import de.mineto.app.api.responses.shop.payment.ApiPaymentResponse
import de.mineto.app.components.shop.OrderHolder
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.app.models.Coupon

import io.reactivex.Completable
import io.reactivex.Single

internal interface Model {

    // Checkout
    val checkoutModel: Single<CheckoutModel>

    var deliveryAddressId: String?

    var paybackNumber: String?

    fun resetCheckout()

    val deliveryFee: Int?

    fun requestDeliveryAddresses(zipCode: String): Single<CheckoutDeliveryAddressData>

    /**
     * Takes no zip code, unlike requestDeliveryAddresses, and yields a single address rather than
     * a list.
     */
    fun requestInvoiceAddress(): Single<CheckoutInvoiceAddressData>

    val customer: Single<Customer>

    var userComment: String?

    val coupons: Single<List<Coupon>>

    var couponingDialogTrackingPage: String

    val substitutes: Single<List<CheckoutModel.SubstituteData>>

    var selectedPaymentMethod: PaymentMethod?

    fun resetSelectedPaymentMethod()

    /**
     * Accepts a nullable id and completes without a value, so callers learn only whether the
     * update succeeded.
     */
    fun updateCustomerDeliveryId(deliveryAddressId: String?): Completable

    /**
     * Synchronous, unlike checkoutModel, which yields a Single.
     */
    var checkoutData: CheckoutModel?

    var checkoutTrackingData: CheckoutModel.TrackingData?

    val orderHolder: OrderHolder

    // Order
    fun submitOrderToBackend(): Single<ApiOrderConfirmation>

    // Payment

    fun setPaymentMethodAndRefreshCheckoutData(paymentMethod: PaymentMethod): Single<CheckoutModel>

    fun performBusinessCustomerInvoicePayment(): Single<ApiPaymentResponse>

    /**
     * Returns Unit, so any outcome is visible only through the implementation's state afterwards.
     */
    fun handlePaymentResponse(paymentMethodsResponse: ApiPaymentMethodsResponse)

}
