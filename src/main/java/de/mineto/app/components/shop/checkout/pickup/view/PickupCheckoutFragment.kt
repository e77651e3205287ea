/*
 * Drives the pickup checkout screen as the passive view of PickupCheckoutPresenter: taps on
 * sections go to the presenter, and the presenter calls back through the PickupCheckoutView
 * methods to bind sections, toggle visibility, open dialogs and start other screens. The file also
 * holds addClickableLink, which turns part of a CheckBox label into a tappable link for the terms.
 * Dependencies are injected in onAttach from the hosting activity's component, so the presenter
 * and helpers are usable only after attach. Slot selection results come back through
 * onActivityResult, while text typed into the phone and comment dialogs is sent to the presenter
 * and shown at once.
 */
package de.mineto.app.components.shop.checkout.pickup.view

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.Constants.RequestCodes
import de.mineto.app.R
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.shop.checkout.Constants
import de.mineto.app.components.shop.checkout.basket.ImmutableBasketActivity
import de.mineto.app.components.shop.checkout.common.OrderConfirmationListener
import de.mineto.app.components.shop.checkout.common.view.StepButtonView
import de.mineto.app.components.shop.checkout.common.view.viewbinder.OrderButtonViewBinder
import de.mineto.app.components.shop.checkout.common.view.viewbinder.PaybackNumberViewBinder
import de.mineto.app.components.shop.checkout.pickup.PickupCheckoutActivity
import de.mineto.app.components.shop.checkout.pickup.PickupCheckoutModule
import de.mineto.app.components.shop.checkout.pickup.presenter.PickupCheckoutPresenter
import de.mineto.app.components.shop.checkout.pickup.view.viewbinder.OverallSummaryViewBinder
import de.mineto.app.components.shop.checkout.pickup.view.viewbinder.PhoneNumberViewBinder
import de.mineto.app.components.shop.checkout.pickup.view.viewbinder.PickupMarketAddressViewBinder
import de.mineto.app.components.shop.checkout.pickup.view.viewbinder.PickupSlotViewBinder
import de.mineto.app.components.shop.checkout.pickup.view.viewbinder.PlaceholderViewBinder
import de.mineto.app.components.shop.checkout.pickup.view.viewbinder.UserCommentViewBinder
import de.mineto.app.components.shop.payback.view.PaybackDialogFragment
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity
import de.mineto.app.components.shop.ui.BoxFeeDialogHelper
import de.mineto.app.components.shop.ui.HtmlDialogHelper
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.extensions.layoutInflater
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.maskString
import de.mineto.app.utils.mvp.AbstractInjectableDisposablePresenterFragment
import de.mineto.app.utils.webview.CompatWebViewClient

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_pickup_checkout.*

fun CheckBox.addClickableLink(fullText: String, linkText: SpannableString, callback: () -> Unit) {
    // The span covers the whole of linkText and is set on the caller's SpannableString itself, so
    // that object keeps the span afterwards.
    linkText.setSpan(object : ClickableSpan() {

        override fun onClick(widget: View) {
            // Cancels the click the CheckBox itself has queued, so a tap on the link is meant not
            // to toggle the box as well.
            widget.cancelPendingInputEvents()
            callback()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the default link drawing from super and forces an underline so the link stands
            // out inside the label.
            ds.isUnderlineText = true
        }
    }, 0, linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The link text is swapped for a template placeholder so the styled span can be inserted in its place
    text = TextUtils.expandTemplate(fullText.replace(linkText.toString(), "^1"), linkText)
    // Without LinkMovementMethod the ClickableSpan receives no touch events and onClick never
    // runs.
    movementMethod = LinkMovementMethod.getInstance()
}


/**
 * Must be attached to a PickupCheckoutActivity, which supplies the injection component, and to a
 * context implementing OrderConfirmationListener; both are resolved in onAttach.
 */
class PickupCheckoutFragment : AbstractInjectableDisposablePresenterFragment(), SupportFragmentNullabilityHelperComposite, PickupCheckoutView {
    /**
     * Set by injection in onAttach; the view click lambdas call it, so none of them may fire
     * before attach.
     */
    @Inject
    override lateinit var presenter: PickupCheckoutPresenter
    /**
     * Lazy because it reads the synthetic view references, which exist only once onCreateView has
     * inflated the layout; the helper is built on the first show or hide call and then kept.
     */
    private val progressViewHelper by lazy {
        ProgressViewHelper(
                reweProgressView,
                pickupCheckoutContainer
        )
    }

    @Inject lateinit var boxFeeDialogHelper: BoxFeeDialogHelper
    @Inject lateinit var customTabsManager: CustomTabsManager
    /**
     * Receives the submitted order confirmation; assigned in onAttach from the host context.
     */
    private lateinit var onOrderCompletedListener: OrderConfirmationListener

    companion object {
        fun newInstance() = PickupCheckoutFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as PickupCheckoutActivity).pickupCheckoutComponent.pickupFragmentComponent(PickupCheckoutModule(this)).inject(this)
        onOrderCompletedListener = FragmentUtils.assertImplements(context, OrderConfirmationListener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pickup_checkout, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 22: time slot selection, 4: payback dialog
        when (requestCode) {
            // Matches the request code used in startTimeSlotSelectionActivity.
            RequestCodes.SELECTION_TIME_SLOT -> {
                // Only RESULT_OK tells the presenter a slot was picked; a cancelled selection
                // changes nothing.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onTimeSlotPicked()
                }
            }
            4 -> {
                // The result code is not checked here; a null data intent or a missing extra gives
                // null, which the presenter receives as it is.
                val paybackNumber = data?.getStringExtra("PAYBACK_NUMBER")
                presenter.onPaybackDialogClosed(paybackNumber)
            }
        }
    }

    override fun updateOverallSummaryView(model: CheckoutModel) {
        // Reads only the first order detail; first() throws NoSuchElementException if orderDetails
        // is empty.
        OverallSummaryViewBinder.bind(pickUpOverallSummaryView, model.orderDetails.first().summary)
        // The lambda captures this model, so the basket shown holds the line items from the latest
        // bind; each call replaces the earlier listener.
        pickUpOverallSummaryView.onSumWithoutFeesClick { presenter.onSummaryClick(model.orderDetails.first().basket.lineItems) }
        pickUpOverallSummaryView.onDepositBoxFeeClick { presenter.onBoxFeeInformationClick() }
    }

    override fun showBasket(lineItems: List<CheckoutModel.OrderDetail.Basket.LineItem>) {
        startActivity(ImmutableBasketActivity.newIntent(nonNullContext, lineItems))
    }

    override fun showBoxFeeInformationDialog() {
        boxFeeDialogHelper.showDialog(this)
    }

    override fun updateAddressView(model: CheckoutModel) {
        PickupMarketAddressViewBinder.bind(marketAddressView, model.pickupMarket)
    }

    override fun updatePaybackView(model: CheckoutModel) {
        updatePaybackButton(model.paybackNumber)
        // The text comes from model.paybackNumber; later number changes can rebind only the text
        // via updatePaybackButton, leaving this listener in place.
        paybackButtonView.setOnClickListener { presenter.onPaybackButtonClick() }
    }

    override fun updatePaybackButton(paybackNumber: String?) {
        // The binder gets the maskString result, limited by
        // Constants.PAYBACK_NUMBER_VISIBLE_COUNT, not the raw number.
        PaybackNumberViewBinder.bind(paybackButtonView, paybackNumber.maskString(Constants.PAYBACK_NUMBER_VISIBLE_COUNT))
    }

    override fun showProgressView(transparentProgress: Boolean) {
        // The first argument is always true here; callers only choose whether the overlay is
        // transparent.
        progressViewHelper.showProgressView(true, transparentProgress)
    }

    override fun hideProgressView() {
        progressViewHelper.hideWithRevealIfPossible()
    }

    override fun showScreenErrorView() {
        errorStateView.setVisible()
        // Retry taps go to presenter.onErrorRetryButtonClick; the error view stays visible until
        // hideScreenErrorView is called.
        ErrorStates.setUpErrorStateView(errorStateView, 0) { presenter.onErrorRetryButtonClick() }
    }

    override fun hideScreenErrorView() {
        errorStateView.setGone()
    }

    override fun updatePlaceholderView(checkoutState: Int) {
        PlaceholderViewBinder.bind(checkoutPlaceholderView, checkoutState)
        // The listener captures checkoutState so the presenter learns which placeholder action was
        // tapped; the step button is looked up inside the placeholder layout.
        checkoutPlaceholderView.findViewById<StepButtonView>(R.id.stepButton).setOnClickListener { presenter.onPlaceholderActionClick(checkoutState) }
    }

    override fun showCheckoutMessageDialog(message: CheckoutModel.Message) {
        // Confirming hands message.type to the presenter, but cancelling the dialog instead, for
        // example with back, closes the whole activity through finish.
        DialogUtils.dialogBuilder(nonNullContext).title(message.title)
                .content(message.message)
                .positiveText(R.string.ok)
                .onPositive { _, _ -> presenter.onErrorConfirmClick(message.type) }
                .cancelListener { finish() }
                .build()
                .show()
    }

    override fun onOrderCompleted(orderConfirmation: ApiOrderConfirmation) {
        // Forwards to the host listener resolved in onAttach; the fragment does no handling of its
        // own.
        onOrderCompletedListener.onOrderSubmitted(orderConfirmation)
    }

    override fun updatePhoneNumberView(phoneNumber: String?) {
        // The title comes from a string resource and the number may be null; each call replaces
        // the listener that asks the presenter to open the input dialog.
        PhoneNumberViewBinder.bind(phoneNumberView, getString(R.string.checkout_phone_number), phoneNumber)
        phoneNumberView.setOnClickListener { presenter.onPhoneNumberClick() }
    }

    override fun updateUserCommentView(userComment: String?) {
        UserCommentViewBinder.bind(userCommentView, getString(R.string.checkout_market_note), userComment)
        userCommentView.setOnClickListener { presenter.onUserCommentClick() }
    }

    override fun showPhoneNumberView() {
        phoneNumberView.setVisible()
    }

    override fun hidePhoneNumberView() {
        phoneNumberView.setGone()
    }

    override fun updatePickupSlotView(slot: CheckoutModel.TimeSlot?) {
        PickupSlotViewBinder.bind(pickupSlotView, slot)
        // Even with a null slot the listener is installed, so the slot row can always start
        // selection through the presenter.
        pickupSlotView.setOnClickListener { presenter.onTimeSlotClick() }
    }

    override fun showPickupSlotView() {
        pickupSlotView.setVisible()
    }

    override fun hidePickupSlotView() {
        pickupSlotView.setGone()
    }

    override fun showPhoneNumberInputDialog(phoneNumber: String?) {
        // The field is prefilled with the current number, and TYPE_CLASS_PHONE requests a phone
        // keypad.
        DialogUtils.dialogBuilder(nonNullContext).title(R.string.checkout_phone_number_title)
                .inputType(InputType.TYPE_CLASS_PHONE)
                .input(null, phoneNumber, true) { _, input ->
                    presenter.setPhoneNumber(input.toString())
                    // The row is refreshed right away with the typed text as well as handing it to
                    // the presenter, so the screen shows it without another presenter call.
                    updatePhoneNumberView(input.toString())
                }
                .positiveText(R.string.ready)
                .negativeText(R.string.cancel)
                .build()
                .show()
    }

    override fun showUserCommentInputDialog(userComment: String?) {
        DialogUtils.dialogBuilder(nonNullContext).title(R.string.checkout_pickup_user_comment_title)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(getString(R.string.checkout_user_comment_hint), userComment, true) { _, input ->
                    presenter.setUserComment(input.toString())
                    // As in the phone dialog, the comment row shows the new text immediately after
                    // the presenter is told.
                    updateUserCommentView(input.toString())
                }
                .positiveText(R.string.ready)
                .negativeText(R.string.cancel)
                .build()
                .show()
    }

    override fun updateTermsView(terms: CheckoutModel.Terms?, price: String?) {
        termsViewContainer.setVisible()
        // The initial button state comes from the box's current checked state, so calling this
        // again keeps a box the user has already ticked.
        updateCheckoutButton(termsView.isChecked, price)
        // The listener captures price, so a later toggle rebinds the button with the price from
        // the latest updateTermsView call.
        termsView.setOnCheckedChangeListener { _, isChecked -> updateCheckoutButton(isChecked, price) }
        // The literal link text must occur in the checkout_terms_pickup string; if it does not, no
        // ^1 placeholder is made and the label shows without any link.
        termsView.addClickableLink(getString(R.string.checkout_terms_pickup), SpannableString("AGB")) { showTermsDialog(termsView) }
        // A null terms object leaves the description empty.
        termsViewDescription.text = terms?.text
        // Cleared first so repeated calls do not stack duplicate link rows.
        termsViewLinksContainer.removeAllViews()
        // Null terms or null links add no rows; each link gets its own inflated row.
        terms?.links?.forEach { link ->
            val termsLinkView = layoutInflater.inflate(
                    R.layout.checkout_terms_list_item, termsViewLinksContainer, false) as TextView
            termsLinkView.text = link.link
            termsLinkView.setOnClickListener {
                // requireContext is evaluated at tap time and throws IllegalStateException if the
                // fragment is no longer attached.
                customTabsManager.openCustomTab(requireContext(), link.url)
            }
            termsViewLinksContainer.addView(termsLinkView)
        }
    }

    override fun startTimeSlotSelectionActivity() {
        // The result is handled in onActivityResult under the same SELECTION_TIME_SLOT code.
        startActivityForResult(TimeSlotActivity.newIntent(nonNullContext, true), RequestCodes.SELECTION_TIME_SLOT)
    }

    override fun showPaybackInputDialog(paybackNumber: String?) {
        // Shown through childFragmentManager under a fixed tag, with the current number passed to
        // newInstance for prefill.
        PaybackDialogFragment.newInstance(paybackNumber).show(childFragmentManager, "FRAGMENT_TAG_PAYBACK_DIALOG")
    }

    override fun updateCheckoutButton(isCheckoutPossible: Boolean, price: String?) {
        orderButton.setVisible()
        // Makes the button visible on every call; the binder receives the checkout flag and price,
        // and taps go to presenter.onCheckoutClick.
        OrderButtonViewBinder.bind(orderButton, isCheckoutPossible, price) { presenter.onCheckoutClick() }
    }

    override fun finish() {
        // Closes the hosting activity, not only this fragment.
        nonNullActivity.finish()
    }

    private fun showTermsDialog(checkBox: CheckBox) {
        // Inflated with a null root because the view is placed into the dialog as its custom view.
        val contentView = nonNullContext.layoutInflater().inflate(R.layout.component_html_dialog_helper, null)
        val viewHolder = HtmlDialogHelper.ViewHolder(contentView)
        // The progress indicator shows until onPageFinished swaps it for the web content.
        viewHolder.progressContainer.setVisible()
        viewHolder.progressAnimationView.setVisible()
        viewHolder.webView.setWebViewClient(CompatWebViewClient.wrap(object : CompatWebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Loading can finish after the fragment is detached; returning early skips the
                // view updates in that case.
                if (fragment.isNotAdded) return
                viewHolder.webViewContainer.setVisible()
                viewHolder.progressContainer.setGone()
                viewHolder.progressAnimationView.setGone()
            }
        }))
        // webUrl is force-unwrapped, so a null terms URL throws before the dialog is built.
        viewHolder.webView.loadUrl(HtmlPage.TERMS.webUrl!!)
        val terms = DialogUtils.dialogBuilder(nonNullContext)
        with(terms) {
            title(R.string.checkout_terms_hyperlink)
            customView(contentView, false)

            // When the box is already ticked, the dialog offers only one button, labelled cancel,
            // which just dismisses it.
            if (checkBox.isChecked) {
                positiveText(R.string.cancel)
            } else {
                positiveText(R.string.accept)
                negativeText(R.string.cancel)
                // Inside with(terms), this.context is the builder's context.
                positiveColor(ContextCompat.getColor(this.context, R.color.app_green))
                // Accepting ticks the box, which fires the listener set in updateTermsView and
                // rebinds the order button as possible.
                onPositive { _, _ -> checkBox.isChecked = true }
            }
        }.show()
    }
}
