/*
 * Lists the checkout analytics events a presenter can report: five user actions, a bulky-goods
 * view, the loaded checkout and a completed order, so the presenter does not depend on the
 * tracking backend.
 */
package de.mineto.app.components.shop.checkout.delivery.presenter

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.responses.checkout.CheckoutModel

interface DeliveryCheckoutTracker {

    fun trackDeliveryAddressClick()

    fun trackTimeSlotClick()

    fun trackSelectPaymentClick()

    fun trackCouponAddClick()

    fun trackInvoiceAddressClick()

    fun trackBulkyGoodsView()

    fun trackCheckoutLoaded(checkoutModel: CheckoutModel)

    /**
     * The checkout tracking data may be null, so an order can be reported even without it.
     */
    fun trackCheckoutSuccess(
        orderConfirmation: ApiOrderConfirmation,
        checkoutTrackingData: CheckoutModel.TrackingData?
    )
}
