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

/**
 * Synchronous accessors hold checkout state, while backend work is returned as Single or
 * Completable.
 */
internal interface Model {

    // Checkout
    fun getCheckoutModel(): Single<CheckoutModel>

    fun getDeliveryAddressId(): String

    fun setDeliveryAddressId(deliveryAddressId: String)

    fun getPaybackNumber(): String

    fun setPaybackNumber(paybackNumber: String)

    fun resetCheckout()

    /**
     * Nullable, unlike the other accessors here, so callers must handle a missing fee.
     */
    val deliveryFee: Int?

    fun requestDeliveryAddresses(zipCode: String): Single<CheckoutDeliveryAddressData>

    fun requestInvoiceAddress(): Single<CheckoutInvoiceAddressData>

    fun getCustomer(): Single<Customer>

    fun getUserComment(): String

    fun setUserComment(userComment: String)

    fun getCoupons(): Single<List<Coupon>>

    fun getCouponingDialogTrackingPage(): String

    fun setCouponingDialogTrackingPage(couponingDialogTrackingPage: String)

    fun getSubstitutes(): Single<List<CheckoutModel.SubstituteData>>

    fun getSelectedPaymentMethod(): PaymentMethod

    /**
     * Accepts null even though getSelectedPaymentMethod returns a non-null PaymentMethod.
     */
    fun setSelectedPaymentMethod(paymentMethod: PaymentMethod?)

    fun resetSelectedPaymentMethod()

    /**
     * Completable: callers learn only success or failure and get no updated checkout data.
     */
    fun updateCustomerDeliveryId(deliveryAddressId: String): Completable

    /**
     * Synchronous, unlike getCheckoutModel, which yields a Single.
     */
    fun getCheckoutData(): CheckoutModel

    fun setCheckoutData(checkoutData: CheckoutModel)

    fun getCheckoutTrackingData(): CheckoutModel.TrackingData

    fun setCheckoutTrackingData(trackingData: CheckoutModel.TrackingData)

    val orderHolder: OrderHolder

    // Order
    fun submitOrderToBackend(): Single<ApiOrderConfirmation>

    // Payment

    fun setPaymentMethodAndRefreshCheckoutData(paymentMethod: PaymentMethod): Single<CheckoutModel>

    fun performBusinessCustomerInvoicePayment(): Single<ApiPaymentResponse>

    fun handlePaymentResponse(paymentMethodsResponse: ApiPaymentMethodsResponse)

}
