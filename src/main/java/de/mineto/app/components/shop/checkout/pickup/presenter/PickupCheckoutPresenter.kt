/*
 * Declares the pickup checkout presenter contract on top of a disposable-composite presenter base:
 * callbacks for clicks, dialog results and time-slot selection, plus setters for the phone number
 * and the user comment.
 */
package de.mineto.app.components.shop.checkout.pickup.presenter

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.utils.mvp.AbstractDisposableCompositePresenter

abstract class PickupCheckoutPresenter : AbstractDisposableCompositePresenter() {
    abstract fun onCheckoutClick()
    abstract fun onSummaryClick(lineItems: List<CheckoutModel.OrderDetail.Basket.LineItem>)
    abstract fun onBoxFeeInformationClick()
    abstract fun onErrorConfirmClick(type: String)
    abstract fun onUserCommentClick()
    abstract fun onPhoneNumberClick()
    abstract fun onTimeSlotPicked()
    abstract fun onTimeSlotClick()
    abstract fun onPaybackDialogClosed(paybackNumber: String?)
    /**
     * checkoutState is a CheckoutStates value, the same Int the implementation passes to
     * updatePlaceholderView.
     */
    abstract fun onPlaceholderActionClick(checkoutState: Int)
    abstract fun onPaybackButtonClick()
    abstract fun setPhoneNumber(phoneNumber: String?)
    abstract fun onPhoneNumberButtonClick()
    abstract fun onErrorRetryButtonClick()
    abstract fun setUserComment(userComment: String?)
}
