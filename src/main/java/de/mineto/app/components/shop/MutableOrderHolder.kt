/*
 * Extends the read-only order interface with setters and extra order fields, for code that fills
 * or resets the order.
 */
package de.mineto.app.components.shop

import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.basket.models.LineItem
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.payment.models.PaymentMethod

/**
 * Writable view of the order state; clear() drops everything set for the current order.
 */
interface MutableOrderHolder : OrderHolder {

    /**
     * Each val of OrderHolder is redeclared as var, so readers typed as OrderHolder still cannot
     * write.
     */
    override var orderId: String?

    override var shopServiceSelection: ShopServiceSelection?

    override var deliveryAddress: Address?

    override var invoiceAddress: Address?

    override var customer: Customer?

    override var selectedPaymentMethod: PaymentMethod?

    override var paymentMethods: List<PaymentMethod>?

    override var phoneNumber: String?

    override var userComment: String?

    var lastSelectedPaymentMethodType: String?

    var hasBillingAgreement: Boolean

    /**
     * Nullable, unlike the two counts below, which always hold a number.
     */
    var lineItems: List<LineItem>?

    var couponCount: Int

    var boxDepositPrice: Int

    fun clear()
}
