/*
 * Binds the order detail header's three info cards: delivery address, invoice address and payment.
 * The two addresses are optional, and each one is either filled and shown or hidden. Payment is
 * required and always filled, and bind() makes all these calls in one pass.
 */
package de.mineto.app.components.shop.orderhistory.details.viewbinder

import de.mineto.app.components.shop.orderhistory.details.views.OrderHistoryDetailHeaderView
import de.mineto.domain.order.detail.model.InfoCard

internal class OrderDetailHeaderViewBinder(
    private val view: OrderHistoryDetailHeaderView,
    private val deliveryAddress: InfoCard?,
    private val invoiceAddress: InfoCard?,
    private val payment: InfoCard
) {

    fun bind() {
        // A null card hides its section; a present one goes to its bind helper, which shows the
        // section after setting its three texts.
        deliveryAddress?.let(this::bindDeliveryAddress) ?: view.hideDeliveryAddress()
        invoiceAddress?.let(this::bindInvoiceAddress) ?: view.hideInvoiceAddress()

        bindPayment(payment)
    }

    private fun bindDeliveryAddress(deliveryAddress: InfoCard) {
        with(view) {
            deliveryAddressTitle = deliveryAddress.title
            deliveryAddressFirstSubtitle = deliveryAddress.firstSubtitle
            deliveryAddressSecondSubtitle = deliveryAddress.secondSubtitle
            showDeliveryAddress()
        }
    }

    private fun bindInvoiceAddress(invoiceAddress: InfoCard) {
        with(view) {
            invoiceAddressTitle = invoiceAddress.title
            invoiceAddressFirstSubtitle = invoiceAddress.firstSubtitle
            invoiceAddressSecondSubtitle = invoiceAddress.secondSubtitle
            showInvoiceAddress()
        }
    }

    /**
     * Payment has no show or hide call, so the visibility of its section is left as the view sets
     * it.
     */
    private fun bindPayment(payment: InfoCard) {
        with(view) {
            paymentTitle = payment.title
            paymentFirstSubtitle = payment.firstSubtitle
            paymentSecondSubtitle = payment.secondSubtitle
        }
    }
}
