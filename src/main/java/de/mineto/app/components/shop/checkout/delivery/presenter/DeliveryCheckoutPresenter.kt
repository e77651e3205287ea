/*
 * Declares what a delivery checkout presenter must offer on top of
 * AbstractDisposableCompositePresenter: a reloadCheckout flag and handlers for clicks, dialog
 * results and payment results from the checkout screen, all left abstract for a subclass to
 * implement.
 */
package de.mineto.app.components.shop.checkout.delivery.presenter

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.app.utils.mvp.AbstractDisposableCompositePresenter

abstract class DeliveryCheckoutPresenter : AbstractDisposableCompositePresenter() {

    /**
     * This is an abstract var, so the implementing class supplies the storage, and callers can
     * both read and set it.
     */
    abstract var reloadCheckout: Boolean

    abstract fun onPaybackDialogClosed(paybackNumber: String?)

    abstract fun setUserComment(delivererNote: String?)

    abstract fun onPaymentResultReceived(requestCode: Int, resultCode: Int)

    abstract fun onCheckoutClick()

    abstract fun onPaybackButtonClick()

    abstract fun onBulkyGoodsClick()

    abstract fun onErrorRetryButtonClick()

    abstract fun onPlaceholderActionClick(checkoutState: Int)

    abstract fun onErrorConfirmClick(type: String)

    abstract fun onSelectPaymentClick()

    abstract fun onPartnerTotalSumWithoutFeesClick(lineItems: List<CheckoutModel.OrderDetail.Basket.LineItem>)

    abstract fun onReweTotalSumWithoutFeesClick(lineItems: List<CheckoutModel.OrderDetail.Basket.LineItem>)

    abstract fun onDeliveryAddressViewClick()

    abstract fun onTimeSlotClick()

    abstract fun onCouponAdded()

    abstract fun onDeliveryAddressCheckboxChanged(deliveryAddressId: String?)

    abstract fun onCouponButtonClick()

    abstract fun onUserCommentButtonClick()

    abstract fun onTimeSlotPicked()

    abstract fun onDeliveryFeeClick()

    /**
     * Unlike onDeliveryFeeClick, this handler is passed a CheckoutModel.OrderDetail, so the caller
     * chooses which order detail the click refers to.
     */
    abstract fun onPartnerDeliveryFeeClick(orderDetail: CheckoutModel.OrderDetail)

    abstract fun onInvoiceAddressViewClick()

    abstract fun onPaymentTypeSelected(paymentMethod: PaymentMethod)

}
