/*
 * Loads the customer and the checkout data together and caches the results. The customer and the
 * comment and phone fields live in the shared order holder; the order, payback number and tracking
 * data live in this instance. When an order is submitted or the checkout is reset, it first checks
 * whether the current basket already has an order id. With an id it modifies that order or
 * switches back to the default basket; without one it creates a new order or refreshes the basket.
 */
package de.mineto.app.components.shop.checkout.pickup.model

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.customer.CustomerDataController
import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.basket.BasketController
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.components.shop.checkout.CheckoutController
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.timeslot.TimeSlotController
import de.mineto.common.log.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ModelImpl @Inject constructor(
        private val orderHolder: MutableOrderHolder,
        private val checkoutController: CheckoutController,
        private val basketControllerProvider: BasketControllerProvider,
        private val customerDataController: CustomerDataController,
        private val timeSlotController: TimeSlotController,
        basketController: BasketController
) : Model {

    companion object {
        /**
         * Pickup always pays at the market, so selectedPaymentMethod never takes any other value.
         */
        const val PAYMENT_METHOD_MARKET = "MARKET"
    }

    val logger by lazy { Logger(Model::class.java) }

    override var paybackNumber: String? = null

    /**
     * The basket stream and orderId come from the injected controller once, at construction.
     * isOrderModify instead asks the provider's current controller at call time.
     */
    override val basket: Observable<ViewBasketResponse> = basketController.getBasket()
    override var checkoutTrackingData: CheckoutModel.TrackingData? = null
    override var order: CheckoutModel? = null

    override val selectedPaymentMethod: String = PAYMENT_METHOD_MARKET
    override val orderId: String? = basketController.orderId

    /**
     * Both comment and phone delegate to orderHolder, so their values outlive this instance and
     * are wiped by orderHolder.clear().
     */
    override var userComment: String?
        get() = orderHolder.userComment
        set(value) {
            orderHolder.userComment = value
        }

    override var phoneNumber: String?
        get() = orderHolder.phoneNumber
        set(value) {
            orderHolder.phoneNumber = value
        }

    /**
     * The getter is evaluated on every access. A cached customer is returned at once; otherwise a
     * network request runs and its result is cached on success.
     */
    override val customer: Single<Customer>
        get() = orderHolder.customer?.let { Single.just(it) }
                ?: customerDataController.requestCustomerInformation()
                        .doOnSuccess { orderHolder.customer = it }

    /**
     * Each Single emits once, so combineLatest yields exactly one pair and firstOrError takes it;
     * an error from either source fails the whole result. Each access builds a new chain that
     * fetches the checkout data again. On success it stores the customer, order, payback number
     * and tracking data before emitting the model.
     */
    override val checkoutModel: Single<CheckoutModel>
        get() = Observable.combineLatest(
                customer.toObservable(),
                checkoutController.fetchCheckoutData().toObservable(),
                BiFunction { customerDetails: Customer, checkout: CheckoutModel ->
                    customerDetails to checkout
                })
                .firstOrError()
                .flatMap { (customerDetails, checkoutModel) ->
                    orderHolder.customer = customerDetails
                    order = checkoutModel
                    paybackNumber = checkoutModel.paybackNumber
                    checkoutTrackingData = checkoutModel.trackingData

                    Single.just(checkoutModel)

                }

    /**
     * The branch is chosen at call time. For example, an orderId of "123" calls modifyOrder, while
     * null calls createOrder.
     */
    override fun submitOrderToBackend(order: CheckoutModel?): Single<ApiOrderConfirmation> {
        val orderConfirmation: Single<ApiOrderConfirmation> =
                if (isOrderModify()) {
                    checkoutController.modifyOrder(order)
                } else {
                    checkoutController.createOrder(order)
                }

        return orderConfirmation
    }

    override fun resetCheckout() {
        orderHolder.clear()

        // The branch reads the provider's basket controller, not orderHolder, so clearing the
        // holder first does not change which path runs.
        if (isOrderModify()) {
            basketControllerProvider.switchToDefaultBasket()
        } else {
            basketControllerProvider.basketController.refreshBasket()
        }
    }

    private fun isOrderModify(): Boolean {
        return basketControllerProvider.basketController.orderId != null
    }
}
