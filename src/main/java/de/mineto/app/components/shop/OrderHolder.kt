/*
 * Gives read access to the current order's data, for code that must not change it.
 */
package de.mineto.app.components.shop

import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.payment.models.PaymentMethod

/**
 * Read-only view of the order being placed or modified.
 */
interface OrderHolder {

    /**
     * Every property is nullable, so readers must handle an order whose fields have not been
     * filled yet.
     */
    val orderId: String?

    val shopServiceSelection: ShopServiceSelection?

    val deliveryAddress: Address?

    val invoiceAddress: Address?

    val customer: Customer?

    val selectedPaymentMethod: PaymentMethod?

    val paymentMethods: List<PaymentMethod>?

    val phoneNumber: String?

    val userComment: String?

    fun isOrderModification(): Boolean
}
