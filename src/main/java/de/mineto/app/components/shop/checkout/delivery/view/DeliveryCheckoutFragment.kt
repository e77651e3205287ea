/*
 * Renders the delivery checkout screen as the view half of a presenter pair: the presenter pushes
 * data in through the update*, show* and start* methods, and every click listener set here calls
 * straight back into the presenter. The fragment is injected in onAttach from the host activity's
 * component, and the same host is kept as the listener that receives the finished order. Views
 * come from synthetic layout lookups, so update calls only work after onCreateView has inflated
 * the layout. Screens started for a result come back through onActivityResult, which turns each
 * request code into one presenter call.
 */
package de.mineto.app.components.shop.checkout.delivery.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.content.ContextCompat

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.Constants.RequestCodes
import de.mineto.app.FragmentHolderActivity
import de.mineto.app.R
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.api.responses.checkout.NamedEntity
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.shop.address.delivery.chooser.DeliveryAddressChooserActivity
import de.mineto.app.components.shop.address.delivery.ui.DeliveryAddressActivity
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressActivity
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.checkout.Constants
import de.mineto.app.components.shop.checkout.basket.ImmutableBasketActivity
import de.mineto.app.components.shop.checkout.common.OrderConfirmationListener
import de.mineto.app.components.shop.checkout.common.view.GeneralTermsAndConditionsView
import de.mineto.app.components.shop.checkout.common.view.StepButtonView
import de.mineto.app.components.shop.checkout.common.view.viewbinder.OrderButtonViewBinder
import de.mineto.app.components.shop.checkout.common.view.viewbinder.PaybackNumberViewBinder
import de.mineto.app.components.shop.checkout.delivery.DeliveryCheckoutActivity
import de.mineto.app.components.shop.checkout.delivery.DeliveryCheckoutModule
import de.mineto.app.components.shop.checkout.delivery.presenter.DeliveryCheckoutPresenter
import de.mineto.app.components.shop.checkout.delivery.view.viewbinder.CheckoutAddressViewBinder
import de.mineto.app.components.shop.checkout.delivery.view.viewbinder.CheckoutSelectionBoxViewBinder
import de.mineto.app.components.shop.checkout.delivery.view.viewbinder.DeliveryAddressCheckboxViewBinder
import de.mineto.app.components.shop.checkout.delivery.view.viewbinder.DeliveryOverallSummaryViewBinder
import de.mineto.app.components.shop.checkout.delivery.view.viewbinder.DeliveryPartnerMerchantSummaryViewBinder
import de.mineto.app.components.shop.checkout.delivery.view.viewbinder.DeliveryReweMerchantSummaryViewBinder
import de.mineto.app.components.shop.checkout.delivery.view.viewbinder.DeliveryReweSummaryCouponViewsBinder
import de.mineto.app.components.shop.checkout.delivery.view.viewbinder.DeliveryReweSummaryDeliveryFeeViewBinder
import de.mineto.app.components.shop.checkout.delivery.view.viewbinder.DeliveryUserCommentButtonBinder
import de.mineto.app.components.shop.checkout.delivery.view.viewbinder.PlaceholderViewBinder
import de.mineto.app.components.shop.couponing.ui.CouponingActivity
import de.mineto.app.components.shop.couponing.ui.CouponingAddDialogFragment
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.partner.deliverycost.PartnerDeliveryCostInfoActivity
import de.mineto.app.components.shop.partner.deliverycost.model.DeliveryCostData
import de.mineto.app.components.shop.partner.model.CheckoutMapper
import de.mineto.app.components.shop.payback.view.PaybackDialogFragment
import de.mineto.app.components.shop.payment.debit.ui.PaymentDebitFragment
import de.mineto.app.components.shop.payment.invoice.ui.PaymentInvoiceFragment
import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.app.components.shop.payment.ui.PaymentOverviewActivity
import de.mineto.app.components.shop.payment.ui.PaymentWebFragment
import de.mineto.app.components.shop.substitutes.SubstitutesActivity
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity
import de.mineto.app.components.shop.timeslot.ui.TimeSlotFeesFragment
import de.mineto.app.components.shop.ui.HtmlDialogHelper
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.extensions.children
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.extensions.layoutInflater
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.models.ParcelableInvoiceAddress
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.StringUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.mvp.AbstractInjectableDisposablePresenterFragment
import de.mineto.app.utils.webview.CompatWebViewClient
import de.mineto.common.log.Logger
import kotlinx.android.synthetic.main.fragment_delivery_checkout.*

import javax.inject.Inject

/**
 * Implements DeliveryCheckoutView so the injected presenter can drive this fragment through that
 * interface.
 */
class DeliveryCheckoutFragment : AbstractInjectableDisposablePresenterFragment(),
    DeliveryCheckoutView, SupportFragmentNullabilityHelperComposite {

    companion object {
        fun newInstance() = DeliveryCheckoutFragment()
    }

    /**
     * Lazy, so the logger is only created when a payment error hint first needs it.
     */
    private val log: Logger by lazy {
        Logger(this::class.java)
    }

    /**
     * Lazy, so the synthetic lookups of the progress and container views run on first use, which
     * must come after onCreateView; the helper then keeps the view instances it was given.
     */
    private val progressViewHelper: ProgressViewHelper by lazy {
        ProgressViewHelper(
            reweProgressView,
            deliveryCheckoutContainer,
            false
        )
    }

    /**
     * Set by inject() in onAttach; any use before attach throws, since the property is lateinit.
     */
    @Inject
    override lateinit var presenter: DeliveryCheckoutPresenter

    @Inject
    lateinit var snackUtils: SnackUtils

    @Inject
    lateinit var surchargeDialogHelper: SurchargeDialogHelper

    /**
     * Assigned in onAttach from the host context, so onOrderCompleted throws if it runs before the
     * fragment is attached.
     */
    private lateinit var onOrderCompletedListener: OrderConfirmationListener

    /**
     * The host must be a DeliveryCheckoutActivity, or the cast throws; a subcomponent is built
     * with a module wrapping this fragment, which injects the presenter and helpers before any
     * view callback can run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as DeliveryCheckoutActivity)
            .deliveryCheckoutComponent
            .deliveryFragmentComponent(DeliveryCheckoutModule(this))
            .inject(this)

        // The same host context is also taken as the order confirmation listener, so the host must
        // implement both roles.
        onOrderCompletedListener = FragmentUtils.assertImplements(context, OrderConfirmationListener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_delivery_checkout, container, false)
    }

    override fun updateOverallSummary(summary: CheckoutModel.Summary) {
        // A new binder is made on each call and nothing is kept, so every summary update fully
        // rebinds the view.
        DeliveryOverallSummaryViewBinder(overallSummaryView).bind(summary)
    }

    /**
     * The address block is shown even when both addresses are null; a null address leaves its view
     * as it was last bound rather than clearing it.
     */
    override fun updateAddresses(
        status: CheckoutModel.RawValues.Basket.Status?,
        invoiceAddress: CheckoutModel.Address?,
        deliveryAddress: CheckoutModel.Address?,
        deliveryAddressId: String?
    ) {
        checkoutAddressesContainer.setVisible()

        // The invoice view's click asks the presenter to handle editing; the binder also receives
        // the basket status.
        invoiceAddress?.let {
            val onAddressViewClick = { presenter.onInvoiceAddressViewClick() }
            CheckoutAddressViewBinder(invoiceAddressView, onAddressViewClick)
                .bind(status, it)
        }

        // Bound like the invoice address, but its click goes to the delivery address handler.
        deliveryAddress?.let {
            val onAddressViewClick = { presenter.onDeliveryAddressViewClick() }
            CheckoutAddressViewBinder(deliveryAddressView, onAddressViewClick).bind(status, deliveryAddress)
        }

        // The checkbox binder gets whether a delivery address exists, plus the address view and
        // the divergent-address hint it may show or hide; its listener captures the
        // deliveryAddressId of this call.
        DeliveryAddressCheckboxViewBinder(
            deliveryAddressCheckbox,
            checkboxClickListener(deliveryAddressId)
        ).bind(
            status, deliveryAddress != null,
            deliveryAddressView,
            divergentDeliveryAddressHintView
        )
    }

    /**
     * A null time slot hides the box, but the binder still runs with null texts, so the hidden
     * view is cleared as well.
     */
    override fun updateTimeSlotViews(timeSlot: CheckoutModel.TimeSlot?) {
        val checkoutTimeSlot = timeSlotView

        timeSlotView.setGone(timeSlot == null)

        CheckoutSelectionBoxViewBinder.bind(
            timeSlotView,
            timeSlot?.title,
            timeSlot?.firstSubtitle,
            timeSlot?.secondSubtitle
        )
        // The listener is replaced on each update, so only one click handler is ever registered.
        checkoutTimeSlot.setOnClickListener { presenter.onTimeSlotClick() }
    }

    override fun updatePlaceholderView(checkoutState: Int) {
        val checkoutPlaceholderView = checkoutPlaceholderView

        // The binder picks the placeholder content from checkoutState, and the step button's click
        // sends that same state back, so the presenter knows which state the action came from.
        PlaceholderViewBinder.bind(checkoutPlaceholderView, checkoutState)
        checkoutPlaceholderView.findViewById<StepButtonView>(R.id.stepButton).setOnClickListener {
            presenter.onPlaceholderActionClick(checkoutState)
        }
    }

    override fun hidePaymentView() {
        paymentView.setGone()
    }

    override fun hideTermsView() {
        termsView.setGone()
    }

    /**
     * The payment box is shown even for a null payment; in that case its previous texts stay and
     * only the click listener is refreshed.
     */
    override fun updatePaymentView(payment: CheckoutModel.Payment?) {
        val checkoutPayment = paymentView
        checkoutPayment.setVisible()

        payment?.let {
            CheckoutSelectionBoxViewBinder.bind(
                paymentView,
                it.title,
                it.firstSubtitle,
                it.secondSubtitle,
                it.disclaimer
            )
        }

        checkoutPayment.setOnClickListener { presenter.onSelectPaymentClick() }
    }

    override fun updateReweSummaryCouponViews(couponCount: Int, coupons: NamedEntity?) {
        val checkoutCouponButton = couponButton
        val checkoutReweSummary = checkoutReweSummaryView

        // The coupon button and the summary view are bound together, so the coupon count and the
        // listed coupons stay consistent.
        DeliveryReweSummaryCouponViewsBinder.bind(checkoutCouponButton, checkoutReweSummary, couponCount, coupons)
    }

    override fun updateReweSummaryDeliveryFee(deliveryFee: NamedEntity?) {
        val checkoutReweSummary = checkoutReweSummaryView

        DeliveryReweSummaryDeliveryFeeViewBinder.bind(checkoutReweSummary, deliveryFee)
        // Tapping the fee label lets the presenter open the delivery fee explanation.
        shippingFeeLabelView.setOnClickListener { presenter.onDeliveryFeeClick() }
    }

    /**
     * Shows and binds this summary block, then registers its five click listeners again; each
     * update replaces the previous listeners.
     */
    override fun updateReweMerchantSummary(reweOrderDetail: CheckoutModel.OrderDetail) {
        checkoutReweSummaryView.setVisible()

        DeliveryReweMerchantSummaryViewBinder.bind(checkoutReweSummaryView, reweOrderDetail)

        couponButton.setOnClickListener { presenter.onCouponButtonClick() }

        userCommentButton.setOnClickListener { presenter.onUserCommentButtonClick() }

        paybackButton.setOnClickListener { presenter.onPaybackButtonClick() }

        beverageSurchargeLabelView.setOnClickListener { presenter.onBulkyGoodsClick() }

        // The lambda captures reweOrderDetail from this call, so the basket opened is the one from
        // the latest bind.
        totalSumWithoutFeesContainer.setOnClickListener {
            presenter.onReweTotalSumWithoutFeesClick(reweOrderDetail.basket.lineItems)
        }
    }

    /**
     * Each partner summary is a child of the container tagged with its index as a string; for
     * example, index 2 looks for tag "2", reuses and rebinds that view if it exists, and otherwise
     * creates one and appends it. Views are never removed here, so a partner missing from later
     * data keeps its old view.
     */
    override fun updatePartnerMerchantSummary(
        index: Int,
        partnerOrderDetail: CheckoutModel.OrderDetail
    ) {
        checkoutPartnerSummariesContainer.setVisible()
        with(checkoutPartnerSummariesContainer) {
            (children.firstOrNull { it.tag == index.toString() }
                ?: DeliveryPartnerMerchantSummaryView(nonNullContext).also {
                    it.tag = index.toString()
                    checkoutPartnerSummariesContainer.addView(it)
                })
                .let { it as DeliveryPartnerMerchantSummaryView }
                .also { DeliveryPartnerMerchantSummaryViewBinder.bind(it, partnerOrderDetail) }
                .also {
                    // Listeners are set again on each bind and capture this call's
                    // partnerOrderDetail, so the fee and basket screens always show the latest
                    // data.
                    it.setDeliveryFeeClickListener {
                        presenter.onPartnerDeliveryFeeClick(partnerOrderDetail)
                    }
                    it.setTotalSumWithoutFeesClickListener {
                        presenter.onPartnerTotalSumWithoutFeesClick(partnerOrderDetail.basket.lineItems)
                    }
                }
        }
    }

    override fun startInvoiceAddressActivity(customer: Customer, address: Address) {
        // Address screens are started without a request code, so nothing comes back through
        // onActivityResult for them.
        InvoiceAddressActivity.newIntent(nonNullContext, address, customer)
            .let { startActivity(it) }
    }

    override fun startDeliveryAddressActivity(customer: Customer, address: Address) {
        DeliveryAddressActivity.newIntent(nonNullContext, address, customer)
            .let { startActivity(it) }
    }

    override fun startDeliveryAddressChooserActivity(deliveryAddresses: List<Address>, customer: Customer) {
        DeliveryAddressChooserActivity.newIntent(nonNullContext, deliveryAddresses, customer, true)
            .let { startActivity(it) }
    }

    override fun startPaymentSelectionActivity(delivereFee: Int, deliveryAddressId: String?) {
        // Started for a result: onActivityResult reads the chosen PaymentMethod from the
        // PAYMENT_METHOD extra under SELECTION_PAYMENT.
        PaymentOverviewActivity.newIntent(nonNullContext, delivereFee, deliveryAddressId)
            .let { startActivityForResult(it, RequestCodes.SELECTION_PAYMENT) }
    }

    override fun startPartnerDeliveryFeeActivity(
        costTable: List<CheckoutModel.OrderDetail.Table>?,
        partnerLogoUrl: String?,
        partnerName: String?,
        deliveryService: String?
    ) {
        // The cost table is mapped to the model type only when present; otherwise DeliveryCostData
        // receives null for it.
        val modelTable = costTable?.let { CheckoutMapper.from(it) }
        val deliveryCostData =
            DeliveryCostData(modelTable, partnerLogoUrl, partnerName, deliveryService)

        PartnerDeliveryCostInfoActivity.newIntent(nonNullContext, deliveryCostData)
            .let { startActivity(it) }
    }

    override fun showBasket(lineItems: List<CheckoutModel.OrderDetail.Basket.LineItem>) {
        ImmutableBasketActivity.newIntent(nonNullContext, lineItems)
            .let { startActivity(it) }
    }

    override fun showProgressView(transparentProgress: Boolean) {
        // The first argument asks the helper to show the progress view; transparentProgress is
        // passed on unchanged.
        progressViewHelper.showProgressView(true, transparentProgress)
    }

    override fun showFullscreenErrorView() {
        errorStateView.setVisible()
        // The retry button only notifies the presenter, which decides whether to reload and when
        // to hide this view again.
        ErrorStates.setUpErrorStateView(
            errorStateView,
            0
        ) { presenter.onErrorRetryButtonClick() }
    }

    override fun showErrorHint(errorCode: Int) {
        // Unknown codes fall through with no feedback; payment failures show a snack and are
        // logged, while address and submit failures only show a snack.
        when (errorCode) {
            Constants.ERROR_PAYMENT_CREDIT_CARD -> {
                snackUtils.showErrorSnack(
                    contentContainer,
                    R.string.checkout_credit_card_paying_error
                )
                log.error("Error while paying with credit card.")
            }
            Constants.ERROR_PAYMENT_DEBIT -> {
                snackUtils.showErrorSnack(
                    contentContainer,
                    R.string.checkout_debit_paying_error
                )
                log.error("Error while paying using debit.")
            }
            Constants.ERROR_PAYMENT_INVOICE -> {
                snackUtils.showErrorSnack(
                    contentContainer,
                    R.string.checkout_invoice_paying_error
                )
                log.error("Error while paying using invoice.")
            }
            Constants.ERROR_PAYMENT_PAYPAL -> {
                snackUtils.showErrorSnack(
                    contentContainer,
                    R.string.checkout_paypal_paying_error
                )
                log.error("Error while paying with PayPal.")
            }
            Constants.ERROR_DELIVERY_ADDRESS -> {
                snackUtils.showErrorSnack(
                    contentContainer,
                    R.string.address_loading_error_delivery_address
                )
            }
            Constants.ERROR_ORDER_SUBMIT -> {
                snackUtils.showErrorSnack(
                    contentContainer,
                    R.string.checkout_order_submit_error
                )
            }
        }
    }

    override fun startTimeSlotSelectionActivity() {
        TimeSlotActivity.newIntent(nonNullContext, true)
            .let {
                // The picked slot is not returned; onActivityResult only tells the presenter that
                // a pick happened, on RESULT_OK.
                startActivityForResult(it, RequestCodes.SELECTION_TIME_SLOT)
            }
    }

    override fun showSubstitutes(substitutes: List<CheckoutModel.SubstituteData>) {
        SubstitutesActivity.newIntent(nonNullContext, substitutes)
            .let {
                // Started with SUBSTITUTES_SELECTION, which has no branch in onActivityResult, so
                // its result reaches no presenter method.
                startActivityForResult(it, RequestCodes.SUBSTITUTES_SELECTION)
            }
    }

    override fun updateUserCommentButton(userComment: String?) {
        DeliveryUserCommentButtonBinder.bind(userCommentButton, userComment)
    }

    override fun updatePaybackButton(paybackNumber: String?) {
        // The payback number is only shown masked
        val paybackMasked = StringUtils.maskString(paybackNumber, Constants.PAYBACK_NUMBER_VISIBLE_COUNT)
        PaybackNumberViewBinder.bind(paybackButton, paybackMasked)
    }

    override fun openCouponOverview() {
        CouponingActivity.newIntent(nonNullContext)
            .let { startActivityForResult(it, RequestCodes.CHECKOUT_COUPONS_OVERVIEW) }
    }

    override fun showCouponingDialog(trackingPage: String) {
        // The dialog is attached to the child fragment manager and tagged with its class name, so
        // it lives within this fragment.
        CouponingAddDialogFragment.newInstance("add.coupon", trackingPage)
            .show(childFragmentManager, CouponingAddDialogFragment::class.java.name)
    }

    override fun showUserCommentInputDialog(userComment: String?) {
        // The existing comment is prefilled; on confirm, the text goes to the presenter and the
        // button is updated right away, without waiting for the presenter to call back.
        DialogUtils.dialogBuilder(nonNullContext)
            .title(R.string.checkout_delivery_user_comment_title)
            .inputType(InputType.TYPE_CLASS_TEXT)
            .input(getString(R.string.checkout_user_comment_hint), userComment, true) { _, input ->
                presenter.setUserComment(input.toString())
                updateUserCommentButton(input.toString())
            }
            .positiveText(R.string.ready)
            .negativeText(R.string.cancel)
            .build().show()
    }

    override fun showPaybackInputDialog(paybackNumber: String?) {
        PaybackDialogFragment
            .newInstance(paybackNumber)
            .show(
                childFragmentManager,
                "FRAGMENT_TAG_PAYBACK_DIALOG"
            )
    }

    override fun showBulkyGoodsDialog() {
        // The dialog is delegated to the injected helper with this fragment as its host.
        surchargeDialogHelper.showBulkyGoodsDialog(fragment)
    }

    /**
     * The positive button reports the message type to the presenter; cancelling the dialog ends
     * the whole checkout activity.
     */
    override fun showCheckoutMessageDialog(message: CheckoutModel.Message) {
        val messageDialog = DialogUtils.dialogBuilder(nonNullContext)
        messageDialog.title(message.title)
        messageDialog.content(message.message)
        messageDialog.positiveText(R.string.ok)
        messageDialog.onPositive { _, _ -> presenter.onErrorConfirmClick(message.type) }
        messageDialog.cancelListener { finish() }

        // For this type, the later positiveText call replaces the generic OK label and a second
        // button is added; no handler is set for that second button here.
        if (message.type == "NoPhoneNumber") {
            messageDialog.positiveText(R.string.checkout_invalid_phone_dialog_positive_button)
            messageDialog.negativeText(R.string.checkout_invalid_phone_dialog_negative_button)
        }

        messageDialog.build().show()
    }

    override fun showDeliveryFeeDialog() {
        // Fee details open in a generic holder activity that hosts TimeSlotFeesFragment, with no
        // result expected.
        FragmentHolderActivity.createStartIntent(
            nonNullContext,
            R.string.time_slot_fees_title,
            TimeSlotFeesFragment::class.java
        )
            .let { startActivity(it) }
    }

    override fun hideScreenErrorView() {
        errorStateView.setGone()
    }

    override fun hideProgressView() {
        progressViewHelper.hideWithRevealIfPossible()
    }

    /**
     * Each tick change rebinds the order button with the checked state and the price given here,
     * so unticking the terms disables ordering straight away.
     */
    override fun updateTermsView(checkoutTotalPrice: String?) {
        val checkoutTermsAndConditionsView = termsView
        checkoutTermsAndConditionsView.setVisible()
        checkoutTermsAndConditionsView.onChecked {
            updateCheckoutButton(it, checkoutTotalPrice)
        }
        checkoutTermsAndConditionsView.onTermsClick {
            showTermsDialog(checkoutTermsAndConditionsView)
        }
    }

    /**
     * The button is enabled only when both conditions hold; for example, isCheckoutPossible true
     * with the terms unchecked gives a disabled button showing the price.
     */
    override fun updateCheckoutButton(isCheckoutPossible: Boolean, price: String?) {
        val checkoutOrderButtonView = orderButton
        checkoutOrderButtonView.setVisible()
        val enabled = isCheckoutPossible && termsView.isChecked
        OrderButtonViewBinder.bind(checkoutOrderButtonView, enabled, price) {
            presenter.onCheckoutClick()
        }
    }

    /**
     * With an address id, ticking selects that id and unticking sends null; without an id, any
     * toggle only asks the presenter to handle the address view click.
     */
    private fun checkboxClickListener(deliveryAddressId: String? = null): (Boolean) -> Unit =
        { isChecked: Boolean ->
            if (deliveryAddressId != null) {
                if (isChecked) {
                    presenter.onDeliveryAddressCheckboxChanged(deliveryAddressId)
                } else if (!isChecked) {
                    presenter.onDeliveryAddressCheckboxChanged(null)
                }
            } else {
                presenter.onDeliveryAddressViewClick()
            }
        }

    /**
     * Builds the terms dialog around a web view; the progress indicator stays up until the page
     * finishes loading.
     */
    private fun showTermsDialog(generalTermsAndConditionsView: GeneralTermsAndConditionsView) {
        val view = nonNullContext.layoutInflater().inflate(R.layout.component_html_dialog_helper, null)
        val viewHolder = HtmlDialogHelper.ViewHolder(view)

        viewHolder.progressContainer.setVisible()
        viewHolder.progressAnimationView.setVisible()

        viewHolder.webView.webViewClient = CompatWebViewClient.wrap(
            object : CompatWebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // The page can finish after the fragment is detached, so the views are only
                    // touched while it is still added.
                    if (fragment.isNotAdded()) return

                    viewHolder.webViewContainer.setVisible()
                    viewHolder.progressContainer.setGone()
                    viewHolder.progressAnimationView.setGone()
                }
            }
        )
        // Throws if the terms page has no web URL.
        viewHolder.webView.loadUrl(HtmlPage.TERMS.webUrl!!)

        val termsDialog = DialogUtils.dialogBuilder(nonNullContext)
        termsDialog.title(R.string.checkout_terms_hyperlink)
        termsDialog.customView(view, false)

        // If the terms are already accepted, the only button just closes the dialog; otherwise
        // Accept ticks the terms view, which updates the order button through its onChecked
        // callback.
        if (generalTermsAndConditionsView.isChecked) {
            termsDialog.positiveText(R.string.cancel)
        } else {
            termsDialog.positiveText(R.string.accept)
            termsDialog.negativeText(R.string.cancel)
            termsDialog.positiveColor(ContextCompat.getColor(termsDialog.context, R.color.app_green))
            termsDialog.onPositive { _, _ -> generalTermsAndConditionsView.isChecked = true }
        }
        termsDialog.show()
    }

    override fun showPaymentMethodNotAllowedDialog(paymentMethod: PaymentMethod?, delivereFee: Int, deliveryAddressId: String?) {
        // The dialog is only built inside runIfAdded; its positive button reopens payment
        // selection with the same fee and address id, so the new choice comes back under
        // SELECTION_PAYMENT.
        runIfAdded {
            val dialog = DialogUtils.dialogBuilder(nonNullContext)
                .content(R.string.payment_not_available_dialog_message)
                .positiveText(R.string.payment_not_available_dialog_positive_button)
                .negativeText(R.string.cancel)

            dialog.onPositive { _, _ ->
                startPaymentSelectionActivity(delivereFee, deliveryAddressId)
            }
                .show()
        }
    }

    override fun finish() {
        // Ends the host activity, not just this fragment.
        nonNullActivity.finish()
    }

    /**
     * Request codes here must match the startActivityForResult calls in this class: 21 payment
     * selection, 22 time slot, 11 to 14 the additional payment data screens. Codes without a
     * branch, such as 28, reach no presenter method here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch turns one request code into a single presenter call; request codes with no
        // branch are ignored.
        when (requestCode) {
            RequestCodes.SELECTION_PAYMENT -> {
                // The result code is not checked: any result carrying a non-null PAYMENT_METHOD
                // extra is forwarded, and one without it does nothing.
                data?.getParcelableExtra<PaymentMethod>("PAYMENT_METHOD")?.let {
                    presenter.onPaymentTypeSelected(it)
                }
            }
            RequestCodes.SELECTION_TIME_SLOT -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onTimeSlotPicked()
                }
            }
            RequestCodes.CHECKOUT_ADD_COUPON -> {
                if (resultCode == 20) {
                    presenter.onCouponAdded()
                }
            }
            RequestCodes.CHECKOUT_COUPONS_OVERVIEW -> {
                // The coupon overview answers RESULT_OK with the coupons it holds.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onCouponAdded()
                }
            }
            // This branch forwards the PAYBACK_NUMBER extra whatever the result code, and passes
            // null when no data came back.
            4 -> presenter
                .onPaybackDialogClosed(data?.getStringExtra("PAYBACK_NUMBER"))

            // All four payment flows forward both codes, so the presenter can tell which payment
            // screen answered and whether it succeeded.
            RequestCodes.PAYMENT_CREDIT_CARD -> {
                onPaymentResult(requestCode, resultCode)
            }
            RequestCodes.PAYMENT_DEBIT -> {
                onPaymentResult(requestCode, resultCode)
            }
            RequestCodes.PAYMENT_INVOICE -> {
                onPaymentResult(requestCode, resultCode)
            }
            RequestCodes.PAYMENT_PAYPAL -> {
                onPaymentResult(requestCode, resultCode)
            }
        }
    }

    private fun onPaymentResult(requestCode: Int, resultCode: Int) {
        presenter.onPaymentResultReceived(requestCode, resultCode)
    }

    override fun onOrderCompleted(orderConfirmation: ApiOrderConfirmation) {
        // Passes the confirmation to the host listener stored in onAttach.
        onOrderCompletedListener.onOrderSubmitted(orderConfirmation)
    }

    /**
     * Credit card and PayPal both open PaymentWebFragment with the same bundle layout; only the
     * toolbar title and the request code tell them apart when the result comes back.
     */
    override fun requestAdditionalCreditCardData(paymentMethod: PaymentMethod, paymentRequestId: String) {
        FragmentHolderActivity.createStartIntent(
            nonNullContext,
            R.string.toolbar_title_credit_card,
            PaymentWebFragment::class.java,
            PaymentWebFragment.newBundle(paymentMethod, paymentRequestId)
        ).let { startActivityForResult(it, RequestCodes.PAYMENT_CREDIT_CARD) }
    }

    /**
     * The debit screen also gets whether debit data already exists and the birthdate, which may be
     * null.
     */
    override fun requestAdditionalDebitData(paymentMethod: PaymentMethod, paymentRequestId: String, hasExistingDebitData: Boolean, birthdate: String?) {
        FragmentHolderActivity.createStartIntent(
            nonNullContext,
            R.string.toolbar_title_debit,
            PaymentDebitFragment::class.java,
            PaymentDebitFragment.newBundle(paymentMethod, paymentRequestId, hasExistingDebitData, birthdate)
        ).let { startActivityForResult(it, RequestCodes.PAYMENT_DEBIT) }
    }

    override fun requestAdditionalInvoiceData(paymentMethod: PaymentMethod, invoiceAddress: CheckoutModel.Address, paymentRequestId: String) {
        // The checkout address is copied into a parcelable built from its title and both
        // subtitles, so it can travel in the fragment bundle.
        val parcelableAddress = ParcelableInvoiceAddress(invoiceAddress.title, invoiceAddress.firstSubtitle, invoiceAddress.secondSubtitle)

        FragmentHolderActivity.createStartIntent(
            nonNullContext,
            R.string.toolbar_title_invoice,
            PaymentInvoiceFragment::class.java,
            PaymentInvoiceFragment.newBundle(parcelableAddress, paymentRequestId)
        ).let { startActivityForResult(it, RequestCodes.PAYMENT_INVOICE) }
    }

    override fun requestAdditionalPaypalData(paymentMethod: PaymentMethod, paymentRequestId: String) {
        FragmentHolderActivity.createStartIntent(
            nonNullContext,
            R.string.toolbar_title_paypal,
            PaymentWebFragment::class.java,
            PaymentWebFragment.newBundle(paymentMethod, paymentRequestId)
        ).let { startActivityForResult(it, RequestCodes.PAYMENT_PAYPAL) }
    }

}
