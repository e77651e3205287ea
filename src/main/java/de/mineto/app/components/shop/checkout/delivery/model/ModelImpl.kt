/*
 * Holds the state of the checkout delivery step and loads, caches and submits the data it needs.
 * Some values are kept in the shared MutableOrderHolder (customer, selected payment method,
 * comment, payment methods), and others in this object's own fields, which are filled each time
 * checkoutModel succeeds. Call order matters: checkoutData, deliveryFee, substitutesCache and the
 * payment request id stay empty until checkoutModel has run. The address requests read the
 * customer with a non-null assertion, so the customer must already be loaded. resetCheckout clears
 * the holder and then either leaves an order modification or refreshes the basket.
 */
package de.mineto.app.components.shop.checkout.delivery.model

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.ApiError
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.api.responses.shop.payment.ApiPaymentMethodsResponse
import de.mineto.app.api.responses.shop.payment.ApiPaymentResponse
import de.mineto.app.components.customer.CustomerDataController
import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.ShopUtils
import de.mineto.app.components.shop.address.AddressUtils
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.checkout.CheckoutController
import de.mineto.app.components.shop.couponing.CouponingController
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.payment.PaymentController
import de.mineto.app.components.shop.payment.models.AbstractPaymentMethod
import de.mineto.app.components.shop.payment.models.createPaymentMethodForType
import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.app.components.shop.timeslot.TimeSlotController
import de.mineto.app.models.Coupon
import de.mineto.common.log.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * The injected orderHolder is shared with other components, so anything written to it here is
 * visible to them.
 */
internal class ModelImpl @Inject constructor(
    override val orderHolder: MutableOrderHolder,
    private val basketControllerProvider: BasketControllerProvider,
    private val checkoutController: CheckoutController,
    private val customerDataController: CustomerDataController,
    private val couponingController: CouponingController,
    private val timeSlotController: TimeSlotController,
    private val paymentController: PaymentController
) :
    Model {

    /**
     * Built on first access and tagged with the Model interface class rather than ModelImpl.
     */
    val logger by lazy {
        Logger(Model::class.java)
    }

    /**
     * Null until checkoutModel succeeds; submitOrderToBackend passes it on as it is, even when
     * null.
     */
    override var checkoutData: CheckoutModel? = null

    override var checkoutTrackingData: CheckoutModel.TrackingData? = null

    /**
     * Null if the checkout data, its raw values or its time slot is missing.
     */
    override val deliveryFee: Int?
        get() = checkoutData?.rawValues?.timeSlot?.resultingSlotPrice

    override var deliveryAddressId: String? = null

    /**
     * Passes through to orderHolder, so this class keeps no copy of its own.
     */
    override var selectedPaymentMethod: PaymentMethod?
        get() = orderHolder.selectedPaymentMethod
        set(value) {
            orderHolder.selectedPaymentMethod = value
        }

    override var paybackNumber: String? = null

    /**
     * Each access builds a new Single. A customer already in orderHolder is returned at once;
     * otherwise it is requested and stored on success. Two subscriptions made before the first
     * request finishes will both send a request.
     */
    override val customer: Single<Customer>
        get() = orderHolder.customer?.let {
            Single.just(it)
        } ?: customerDataController.requestCustomerInformation()
            .doOnSuccess {
                orderHolder.customer = it
            }

    /**
     * Each Single emits once, so combineLatest followed by firstOrError waits for both and pairs
     * their values. If either fails, the result fails and no fields are written.
     */
    override val checkoutModel: Single<CheckoutModel>
        get() = Observable.combineLatest(
            customer.toObservable(),
            checkoutController.fetchCheckoutData().toObservable(),
            BiFunction<Customer, CheckoutModel, Pair<Customer, CheckoutModel>> { customer, checkoutModel ->
                Pair(customer, checkoutModel)
            }
        )
            .firstOrError()
            .flatMap {
                orderHolder.customer = it.first
                checkoutData = it.second
                paybackNumber = it.second.paybackNumber
                // Writing the substitutes cache here means the substitutes getter returns data
                // from the latest load.
                substitutesCache = it.second.substitutes
                checkoutTrackingData = it.second.trackingData
                deliveryAddressId = it.second.rawValues.deliveryAddressId

                Single.just(it.second)
            }

    override val coupons: Single<List<Coupon>>
        get() = couponingController.fetchCoupons()

    /**
     * For caching of substitutes
     */
    private var substitutesCache: List<CheckoutModel.SubstituteData>? = null

    /**
     * Any non-null cached list is reused, including an empty one. It is replaced only when
     * checkoutModel loads data again.
     */
    override val substitutes: Single<List<CheckoutModel.SubstituteData>>
        get() {
            // if we already have some substitutes: just return them...
            substitutesCache?.let { return Single.just(it) }

            // otherwise we will fetch the information from backend and use it (as well as caching within Model)
            return checkoutController
                .fetchCheckoutData()
                .flatMap {
                    substitutesCache = it.substitutes
                    Single.just(it.substitutes)
                }
        }

    override var userComment: String?
        get() = orderHolder.userComment
        set(value) {
            orderHolder.userComment = value
        }

    /**
     * The getter ignores the backing field, so values assigned to this property are never read
     * back. The page is worked out from orderHolder on each read.
     */
    override var couponingDialogTrackingPage: String = ""
        get() = when {
            orderHolder.isOrderModification() -> "shop:ordermodification:checkout"
            else -> "shop:coupons"
        }

    override fun resetSelectedPaymentMethod() {
        selectedPaymentMethod = null
    }

    /**
     * The selection is stored before checkoutModel is returned, so the refetch it triggers happens
     * after the new method is set. Its success also refreshes the cached checkout fields.
     */
    override fun setPaymentMethodAndRefreshCheckoutData(paymentMethod: PaymentMethod): Single<CheckoutModel> {
        orderHolder.selectedPaymentMethod = paymentMethod
        return checkoutModel
    }

    /**
     * Throwing inside map turns an error response into an error of the Single. A missing body
     * fails with IllegalArgumentException. The customer!! assertion fails if the customer has not
     * been loaded.
     */
    override fun requestDeliveryAddresses(zipCode: String): Single<CheckoutDeliveryAddressData> =
        customerDataController.requestDeliveryAddresses(zipCode)
            .map {
                ApiError.getErrorForResponse(it)?.let { error ->
                    throw error
                }

                requireNotNull(it.body()) { "Mandatory response body missing" }
            }
            .map { it.map { model -> ShopUtils.createAddress(model) } }
            .map {
                CheckoutDeliveryAddressData(
                    customer = orderHolder.customer!!,
                    addresses = it
                )
            }

    override fun requestInvoiceAddress(): Single<CheckoutInvoiceAddressData> =
        customerDataController.requestInvoiceAddresses()
            .map {
                ApiError.getErrorForResponse(it)?.let { error ->
                    throw error
                }

                // If the body has no invoiceAddresses, an empty list is used. Only the first
                // address is used.
                val addresses = requireNotNull(it.body()) { "Mandatory response body missing" }.invoiceAddresses ?: emptyList()
                val invoiceAddress = if (addresses.isNotEmpty()) {
                    ShopUtils.createAddress(addresses.first())
                } else {
                    // When no invoice address exists, a new one is built from the cached customer,
                    // which may still be null at this point.
                    AddressUtils.newInvoiceAddress(orderHolder.customer)
                }
                CheckoutInvoiceAddressData(
                    customer = orderHolder.customer!!,
                    address = invoiceAddress
                )
            }

    override fun updateCustomerDeliveryId(deliveryAddressId: String?): Completable =
        customerDataController.updateCustomerDeliveryAddressId(deliveryAddressId)

    /**
     * Rebuilds orderHolder's payment methods from the API response. If payment.hasBillingAgreement
     * is null, it is stored as false.
     */
    override fun handlePaymentResponse(payment: ApiPaymentMethodsResponse) {
        orderHolder.hasBillingAgreement = payment.hasBillingAgreement ?: false
        orderHolder.lastSelectedPaymentMethodType = payment.lastSelectedPaymentMethod

        val paymentMethods = mutableListOf<AbstractPaymentMethod>()

        // The four types are tried in this fixed order. If payment.methods is null, every type
        // gets false as its availability flag. Bank data is passed only when DIRECT_DEBIT is
        // offered.
        for (type: String in listOf("CREDIT_CARD", "DIRECT_DEBIT", "INVOICE", "PAYPAL")) {
            val paymentMethod: AbstractPaymentMethod? = createPaymentMethodForType(
                type,
                payment.methods?.contains(type) ?: false,
                payment.hasBillingAgreement,
                payment.bankAccountData.takeIf {
                    payment.methods?.contains("DIRECT_DEBIT") == true
                },
                payment.creditCardData
            )

            if (paymentMethod != null) paymentMethods.add(paymentMethod)
        }

        // The sort is stable, so enabled methods come first and each group keeps the order of the
        // list above.
        orderHolder.paymentMethods = paymentMethods.sortedByDescending { it.isEnabled }
        // The last used method is restored only when nothing is selected yet and it is offered, or
        // when no list of methods was sent. Bank data is passed here even if DIRECT_DEBIT is not
        // offered.
        payment.lastSelectedPaymentMethod?.let {
            if ((payment.methods == null || payment.methods.contains(it)) &&
                orderHolder.selectedPaymentMethod == null
            ) {
                orderHolder.selectedPaymentMethod = createPaymentMethodForType(
                    it,
                    true,
                    payment.hasBillingAgreement,
                    payment.bankAccountData,
                    payment.creditCardData
                )
            }
        }
    }

    /**
     * Whether this is a modification depends on the basket's orderId, not on orderHolder.
     */
    override fun submitOrderToBackend(): Single<ApiOrderConfirmation> =
        when {
            isOrderModify -> checkoutController.modifyOrder(checkoutData)
            else -> checkoutController.createOrder(checkoutData)
        }

    private val isOrderModify: Boolean
        get() = basketControllerProvider.basketController.orderId != null

    /**
     * The request id comes from the last loaded checkout data. If it is missing, an error Single
     * is returned instead of throwing.
     */
    override fun performBusinessCustomerInvoicePayment(): Single<ApiPaymentResponse> {
        val requestId = checkoutData?.rawValues?.payment?.requestId
        return if (requestId != null) paymentController.performInvoice(requestId)
        else Single.error(
            IllegalArgumentException(
                "Failed to perform business invoice payment." +
                        "Request ID is missing"
            )
        )
    }

    /**
     * isOrderModify reads the basket controller, not orderHolder, so clearing the holder first
     * does not change which branch runs.
     */
    override fun resetCheckout() {
        orderHolder.clear()
        if (isOrderModify) {
            basketControllerProvider.switchToDefaultBasket()
        } else {
            // refresh basket items/price info
            basketControllerProvider.basketController.refreshBasket()
        }
    }
}
