/*
 * Contract for the delivery checkout screen. A caller drives it through methods that switch error
 * and progress states, refresh the address, time slot, payment, payback, comment and summary
 * sections, request extra payment data, and open follow-up screens or dialogs. It holds no state
 * of its own: every value arrives as an argument, mostly nullable parts of CheckoutModel. Default
 * arguments declared here cannot be redeclared by implementations, because Kotlin forbids that on
 * overrides.
 */
package de.mineto.app.components.shop.checkout.delivery.view

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.api.responses.checkout.NamedEntity
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.payment.models.PaymentMethod

interface DeliveryCheckoutView {
    fun showErrorHint(errorCode: Int)
    fun showFullscreenErrorView()
    fun hideScreenErrorView()
    fun showProgressView(transparentProgress: Boolean)
    fun hideProgressView()
    fun hideTermsView()
    /**
     * Each requestAdditional method carries the paymentRequestId. Debit also passes whether debit
     * data already exists and a nullable birthdate, and invoice passes the invoice address.
     */
    fun requestAdditionalCreditCardData(paymentMethod: PaymentMethod, paymentRequestId: String)
    fun requestAdditionalDebitData(paymentMethod: PaymentMethod, paymentRequestId: String, hasExistingDebitData: Boolean, customerBirthdate: String?)
    fun requestAdditionalPaypalData(paymentMethod: PaymentMethod, paymentRequestId: String)
    fun requestAdditionalInvoiceData(paymentMethod: PaymentMethod, invoiceAddress: CheckoutModel.Address, paymentRequestId: String)
    fun openCouponOverview()
    fun onOrderCompleted(orderConfirmation: ApiOrderConfirmation)
    fun finish()
    fun updateTermsView(checkoutTotalPrice: String?)
    /**
     * When price is left out, every implementation receives null, because the default belongs to
     * the interface.
     */
    fun updateCheckoutButton(isCheckoutPossible: Boolean, price: String? = null)
    fun updatePlaceholderView(checkoutState: Int)
    /**
     * Takes the same deliveryFee and deliveryAddressId pair as startPaymentSelectionActivity.
     */
    fun showPaymentMethodNotAllowedDialog(paymentMethod: PaymentMethod?, deliveryFee: Int, deliveryAddressId: String?)

    /**
     * Shows the payment view for the given payment.
     */
    fun updatePaymentView(payment: CheckoutModel.Payment?)
    fun hidePaymentView()
    fun updatePaybackButton(paybackNumber: String? = null)
    fun showPaybackInputDialog(paybackNumber: String?)
    fun updateUserCommentButton(userComment: String? = null)
    fun showUserCommentInputDialog(userComment: String?)
    /**
     * All three addresses and the id may be null.
     */
    fun updateAddresses(status: CheckoutModel.RawValues.Basket.Status?,
                        invoiceAddress: CheckoutModel.Address?,
                        deliveryAddress: CheckoutModel.Address?,
                        deliveryAddressId: String?)

    fun updateTimeSlotViews(timeSlot: CheckoutModel.TimeSlot?)
    fun updateOverallSummary(summary: CheckoutModel.Summary)
    fun updateReweMerchantSummary(reweOrderDetail: CheckoutModel.OrderDetail)
    fun updateReweSummaryDeliveryFee(deliveryFee: NamedEntity?)
    /**
     * coupons may be null while couponCount is still given, so implementations must handle a count
     * that has no coupon details.
     */
    fun updateReweSummaryCouponViews(couponCount: Int, coupons: NamedEntity?)
    fun updatePartnerMerchantSummary(index: Int, partnerOrderDetail: CheckoutModel.OrderDetail)
    fun startDeliveryAddressChooserActivity(deliveryAddresses: List<Address>, customer: Customer)
    fun startDeliveryAddressActivity(customer: Customer, address: Address)
    fun startInvoiceAddressActivity(customer: Customer, address: Address)
    fun startTimeSlotSelectionActivity()
    /**
     * partnerLogoUrl is defaulted but comes before the required partnerName and deliveryService. A
     * call that leaves it out must therefore name those later arguments.
     */
    fun startPartnerDeliveryFeeActivity(costTable: List<CheckoutModel.OrderDetail.Table>?, partnerLogoUrl: String? = null, partnerName: String?, deliveryService: String?)
    fun startPaymentSelectionActivity(deliveryFee: Int, deliveryAddressId: String?)
    fun showBasket(lineItems: List<CheckoutModel.OrderDetail.Basket.LineItem>)
    fun showSubstitutes(substitutes: List<CheckoutModel.SubstituteData>)
    fun showBulkyGoodsDialog()
    fun showDeliveryFeeDialog()
    fun showCouponingDialog(trackingPage: String)
    fun showCheckoutMessageDialog(message: CheckoutModel.Message)
}
