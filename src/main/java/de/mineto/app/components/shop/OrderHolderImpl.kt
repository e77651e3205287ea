/*
 * Keeps the state of the order currently being built or modified in one shared, injected instance:
 * basket items, customer, addresses, payment choice, comment, phone number and coupon and deposit
 * data. The service selection is read from the provider at construction and again on every clear.
 * Callers read and write the properties directly through MutableOrderHolder. A subscription to the
 * shop event bus's login state calls clear whenever it emits false.
 */
package de.mineto.app.components.shop

import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.basket.models.LineItem
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.common.extensions.isNotNullOrEmpty
import de.mineto.common.extensions.runIfFalse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderHolderImpl
@Inject
constructor(
    private val selectedShopServiceProvider: SelectedShopServiceProvider,
    shopEventBus: ShopEventBus
) : MutableOrderHolder {

    override var shopServiceSelection: ShopServiceSelection? = selectedShopServiceProvider.getShopServiceSelection()

    override var lineItems: List<LineItem>? = null

    override var customer: Customer? = null

    // Marked volatile so a value written on one thread is seen by readers on other threads, such
    // as isOrderModification.
    @Volatile
    override var orderId: String? = null

    override var invoiceAddress: Address? = null

    override var deliveryAddress: Address? = null

    override var paymentMethods: List<PaymentMethod>? = null

    override var selectedPaymentMethod: PaymentMethod? = null

    override var lastSelectedPaymentMethodType: String? = null

    override var userComment: String? = null

    override var phoneNumber: String? = null

    override var hasBillingAgreement: Boolean = false

    override var boxDepositPrice = 0

    // Starts at the COUPONING_INACTIVE sentinel (-1), which clear restores.
    override var couponCount: Int = COUPONING_INACTIVE

    companion object {
        const val COUPONING_INACTIVE = -1
    }


    // True only when an order id is set and not empty, meaning an existing order is being edited.
    override fun isOrderModification() = orderId.isNotNullOrEmpty()

    // Resets the order fields to their starting values. hasBillingAgreement is not touched here.
    override fun clear() {
        boxDepositPrice = 0
        couponCount = COUPONING_INACTIVE
        customer = null
        userComment = null
        phoneNumber = null
        deliveryAddress = null
        invoiceAddress = null
        lineItems = null
        orderId = null
        paymentMethods = null
        selectedPaymentMethod = null
        lastSelectedPaymentMethodType = null
        shopServiceSelection = selectedShopServiceProvider.getShopServiceSelection()
    }

    // Placed after all property initializers so the immediate replay of the current login state
    // (false by default) clears fields that are already initialized.
    init {
        // Drop all order data whenever the user is not logged in
        shopEventBus.loginState().subscribe { isLoggedIn -> isLoggedIn.runIfFalse(this::clear) }
    }
}
