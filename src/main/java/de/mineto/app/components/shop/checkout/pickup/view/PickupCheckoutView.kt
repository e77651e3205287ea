/*
 * Lists what PickupCheckoutPresenter can ask of the pickup checkout screen, implemented by
 * PickupCheckoutFragment: binding each section from a CheckoutModel or single values, showing and
 * hiding sections, progress and error states, opening input dialogs, starting slot selection and
 * reporting the submitted order.
 */
package de.mineto.app.components.shop.checkout.pickup.view

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.responses.checkout.CheckoutModel

interface PickupCheckoutView {

    fun startTimeSlotSelectionActivity()

    fun showCheckoutMessageDialog(message: CheckoutModel.Message)

    fun showBoxFeeInformationDialog()

    fun showPhoneNumberInputDialog(phoneNumber: String?)

    fun showPhoneNumberView()

    /**
     * The null defaults let the presenter call these update methods without arguments; in
     * PickupCheckoutFragment such a call still installs the click listeners.
     */
    fun updatePhoneNumberView(phoneNumber: String? = null)

    fun hidePhoneNumberView()

    fun finish()

    fun onOrderCompleted(orderConfirmation: ApiOrderConfirmation)

    fun showProgressView(transparentProgress: Boolean)

    fun hideProgressView()

    fun showScreenErrorView()

    fun hideScreenErrorView()

    fun showBasket(lineItems: List<CheckoutModel.OrderDetail.Basket.LineItem>)

    fun updatePlaceholderView(checkoutState: Int)

    fun updateAddressView(model: CheckoutModel)

    fun updatePickupSlotView(slot: CheckoutModel.TimeSlot? = null)

    fun showPickupSlotView()

    fun hidePickupSlotView()

    fun updateOverallSummaryView(model: CheckoutModel)

    fun updateCheckoutButton(isCheckoutPossible: Boolean, price: String?)

    fun showUserCommentInputDialog(userComment: String?)

    fun updateUserCommentView(userComment: String? = null)

    fun updatePaybackButton(paybackNumber: String?)

    fun showPaybackInputDialog(paybackNumber: String?)

    fun updatePaybackView(model: CheckoutModel)

    fun updateTermsView(terms: CheckoutModel.Terms?, price: String?)
}
