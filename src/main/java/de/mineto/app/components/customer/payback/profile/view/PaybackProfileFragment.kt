/*
 * Shows a Payback customer's profile screen as a passive view. It acts on calls from the injected
 * Presenter and sends every click back to it. Injection happens in onAttach. onViewCreated then
 * either restores the presenter's parcelled state or starts it fresh. Sub-screens are opened for a
 * result with request codes 31 to 33, and their results come back through onActivityResult. An
 * account-binding response reaches the presenter through onNewIntent.
 */
package de.mineto.app.components.customer.payback.profile.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.afollestad.materialdialogs.MaterialDialog

import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.customer.payback.AccountBindingViewComposite
import de.mineto.app.components.customer.payback.PaybackAccount
import de.mineto.app.components.customer.payback.PaybackController
import de.mineto.app.components.customer.payback.ebon.PaybackEbonActivity
import de.mineto.app.components.customer.payback.marketingagreement.MarketingAgreementActivity
import de.mineto.app.components.customer.payback.profile.PaybackProfileActivity
import de.mineto.app.components.customer.payback.profile.PaybackProfileModule
import de.mineto.app.components.customer.payback.profile.presenter.Presenter
import de.mineto.app.components.customer.payback.profile.presenter.PresenterState
import de.mineto.app.components.customer.payback.serviceinfo.PaybackServiceInfoActivity
import de.mineto.app.components.customer.payback.utils.ProgressDialogFactory
import de.mineto.app.components.errorstate.ErrorStates.setUpErrorStateViewFromNetworkState
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.log.Logger

import kotlinx.android.synthetic.main.fragment_payback_profile.*

import javax.inject.Inject

/**
 * Holds no profile data itself: what is shown comes only from the render, update and show methods
 * the presenter calls.
 */
class PaybackProfileFragment : BaseFragment(), SupportFragmentNullabilityHelperComposite,
        AccountBindingViewComposite, View {

    companion object {
        /**
         * onSaveInstanceState writes the presenter state under this key and onViewCreated reads it
         * back, so both must use the same key.
         */
        private const val BUNDLE_KEY_PRESENTER_STATE = "BUNDLE_KEY_PRESENTER_STATE"

        fun newInstance(): PaybackProfileFragment = PaybackProfileFragment()
    }

    /**
     * Set by injection in onAttach; only startAccountBinding uses it.
     */
    @Inject
    lateinit var paybackController: PaybackController

    /**
     * Set in onAttach, before onViewCreated or any click listener can reach it.
     */
    @Inject
    override lateinit var presenter: Presenter

    private val log = Logger(PaybackProfileFragment::class.java)

    /**
     * Lazy so that progressView and scrollView are looked up only after the layout has been
     * inflated.
     */
    private val progressViewHelper: ProgressViewHelper by lazy {
        ProgressViewHelper(progressView, scrollView)
    }

    /**
     * Built on first show and reused after that. The positive button confirms removal, and
     * cancelling the dialog reports a cancel to the presenter.
     */
    private val removeAccountDialog: MaterialDialog by lazy {
        DialogUtils.dialogBuilder(nonNullContext)
                .title(R.string.payback_profile_remove_account_title)
                .content(R.string.payback_profile_remove_account_message)
                .negativeText(R.string.no)
                .positiveText(R.string.yes)
                .onPositive { _, _ -> presenter.onConfirmRemoveAccountClick() }
                .cancelListener { presenter.onCancelRemoveAccountClick() }
                .build()
    }

    /**
     * Touching outside the dialog does not dismiss it, so the flow can only go on through the
     * positive button's callback to the presenter.
     */
    private val removeAccountSuccessDialog: MaterialDialog by lazy {
        DialogUtils.dialogBuilder(nonNullContext)
                .title(R.string.payback_profile_remove_account_success_title)
                .positiveText(R.string.next)
                .onPositive { _, _ -> presenter.onConfirmRemoveAccountSuccessClick() }
                .canceledOnTouchOutside(false)
                .build()
    }

    /**
     * Stores a builder, not a dialog. Both error methods set title, content, buttons and callbacks
     * on this one builder and call show, which builds a fresh dialog each time.
     */
    private val errorDialog: MaterialDialog.Builder by lazy {
        DialogUtils.dialogBuilder(nonNullContext)
    }

    /**
     * Created once and reused by showProgressDialog and hideProgressDialog, so hide dismisses the
     * same instance that show opened.
     */
    private val progressDialog: MaterialDialog by lazy {
        ProgressDialogFactory.create(nonNullContext)
    }

    override val compositeContext: Context
        get() = nonNullContext

    /**
     * The host must be a PaybackProfileActivity, or the cast throws ClassCastException. Its
     * component builds a profile subcomponent around this fragment and injects both fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as PaybackProfileActivity).paybackComponent
                .profileFragmentComponent(PaybackProfileModule(this))
                .inject(this)
    }

    /**
     * Only RESULT_OK reloads the presenter; other result codes are ignored, except the eBon case
     * below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes: 31 service info, 32 eBon, 33 marketing agreement
        when (requestCode) {
            31 -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.reload()
                }
            }
            // The eBon screen can also return result code 32.
            32 -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.reload()
                } else if (resultCode == 32) {
                    // That result starts account binding through the presenter instead of
                    // reloading the profile.
                    presenter.onStartAccountBinding()
                }
            }
            33 -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.reload()
                }
            }
            else -> {
                // Request codes other than 31, 32 or 33 go to the superclass unchanged.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        return inflater.inflate(R.layout.fragment_payback_profile, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the eBon and marketing buttons, whose enabled state comes from the presenter,
        // this button is always shown as enabled.
        paybackServicesButton.hasEnabledState = true
        eBonButton.setOnClickListener { presenter.onEbonButtonClick() }
        // On recreation the presenter gets back the state saved in onSaveInstanceState; the !!
        // assumes that key was written. When savedInstanceState is null, onViewReady starts the
        // presenter fresh.
        savedInstanceState?.let { state ->
            presenter.restoreState(state.getParcelable<PresenterState>(BUNDLE_KEY_PRESENTER_STATE)!!)
        } ?: presenter.onViewReady()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onViewCreated.
        outState.putParcelable(BUNDLE_KEY_PRESENTER_STATE, presenter.provideState())
    }

    override fun onDestroy() {
        // The presenter is told the view is finished on onDestroy, not on onDestroyView.
        presenter.onFinishView()
        super.onDestroy()
    }

    override fun renderCustomerInfoView(paybackNumber: String?) {
        runIfAdded {
            paybackNumberView.text = paybackNumber
            // A null number leaves the text empty and removes the view from the layout.
            paybackNumberView.setGone(paybackNumber == null)

            // The listener is set on each render, replacing the earlier one.
            removeButton.setOnClickListener {
                presenter.onRemoveAccountClick()
            }
        }
    }

    override fun updatePaybackServiceButton(isVisible: Boolean) {
        runIfAdded {
            paybackServicesButton.setGone(!isVisible)
            paybackServicesButton.setOnClickListener { presenter.onPaybackServiceButtonClick() }
        }
    }

    override fun updateMarketingAgreementButton(isVisible: Boolean, marketingAgreement: Boolean) {
        runIfAdded {
            val paybackProfileButtonView = marketingAgreementButton
            // For example, marketingAgreement true gives the subscribed subtitle and an enabled
            // look, while false gives the unsubscribed subtitle and a disabled look. Visibility
            // depends only on isVisible.
            val marketingInfoText = if (marketingAgreement) {
                R.string.payback_profile_marketing_subscribed_description
            } else {
                R.string.payback_profile_marketing_unsubscribed_description
            }
            paybackProfileButtonView.subtitle = getString(marketingInfoText)
            paybackProfileButtonView.setGone(!isVisible)
            paybackProfileButtonView.hasEnabledState = marketingAgreement
            paybackProfileButtonView.setOnClickListener { presenter.onMarketingAgreementButtonClick() }
        }
    }

    override fun updateEbonButton(ebonEnabled: Boolean) {
        eBonButton.hasEnabledState = ebonEnabled
    }

    override fun showRemoveAccountDialog() {
        // The first call builds the lazy dialog; later calls show the same instance.
        removeAccountDialog.show()
    }

    override fun showRemoveAccountSuccessDialog() {
        runIfAdded { removeAccountSuccessDialog.show() }
    }

    override fun showRemoveAccountErrorDialog() {
        runIfAdded {
            // The retry and cancel callbacks set here replace any set by the binding-error dialog.
            errorDialog
                    .title(R.string.payback_profile_remove_account_error_title)
                    .content(R.string.payback_profile_remove_account_error_message)
                    .positiveText(R.string.error_common_action_retry)
                    .negativeText(R.string.back)
                    .onPositive { _, _ -> presenter.onErrorRemoveAccountRetryClick() }
                    .cancelListener { presenter.onErrorRemoveAccountCancelClick() }
                    .show()
        }
    }

    override fun finishAfterAccountRemoval() {
        // Closes the host activity once the account is gone.
        runIfAdded { nonNullActivity.finish() }
    }

    override fun startAccountBinding(accountBindingLink: String) {
        runIfAdded {
            // Writes the full binding URL to the debug log.
            log.debug("Account binding url: $accountBindingLink")
            // PROFILE is passed as the target activity for the binding flow.
            paybackController.startAccountBinding(nonNullContext, accountBindingLink,
                    PaybackController.TargetActivity.PROFILE)
        }
    }

    override fun showStartAccountBindingErrorDialog() {
        runIfAdded {
            // Uses the same builder as the removal-error dialog, so every field is set again here.
            errorDialog
                    .title(R.string.payback_profile_start_account_binding_error_dialog_title)
                    .content(R.string.payback_profile_start_account_binding_error_dialog_content)
                    .positiveText(R.string.error_common_action_retry)
                    .negativeText(R.string.back)
                    .onPositive { _, _ -> presenter.onErrorStartAccountBindingRetryClick() }
                    .cancelListener { presenter.onErrorStartAccountBindingCancelClick() }
                    .show()
        }
    }

    override fun showPaybackServiceInfoView() {
        // Request code 31 is matched in onActivityResult.
        startActivityForResult(PaybackServiceInfoActivity.newIntent(nonNullContext), 31)
    }

    override fun showEbonDetailView(paybackAccount: PaybackAccount) {
        // Request code 32; onActivityResult also checks for the special result code 32.
        startActivityForResult(PaybackEbonActivity.newIntent(nonNullContext, paybackAccount), 32)
    }

    override fun showMarketingAgreementView(paybackAccount: PaybackAccount) {
        // Only the approval flag is handed to the marketing screen, not the whole account; its
        // result arrives with request code 33.
        startActivityForResult(
                MarketingAgreementActivity.newIntent(nonNullContext,
                        paybackAccount.isMarketingAgreementApproved),
                33)
    }

    override fun showLoadingIndicator() {
        // True switches between progressView and scrollView, as handled by ProgressViewHelper.
        runIfAdded { progressViewHelper.showProgressView(true) }
    }

    override fun hideLoadingIndicator() {
        runIfAdded { progressViewHelper.showProgressView(false) }
    }

    override fun showProgressDialog() {
        progressDialog.show()
    }

    override fun hideProgressDialog() {
        runIfAdded { progressDialog.dismiss() }
    }

    override fun showErrorView() {
        runIfAdded {
            // Sets up the error view from the current network state and wires its retry action to
            // presenter.onRetryClick.
            setUpErrorStateViewFromNetworkState(nonNullContext, errorStateView) { presenter.onRetryClick() }
            errorStateView.setVisible()
        }
    }

    override fun hideErrorView() {
        runIfAdded { errorStateView.setGone() }
    }

    /**
     * Fragments have no onNewIntent callback, so this runs only when it is called explicitly.
     */
    fun onNewIntent(intent: Intent) {
        // The !! throws if the intent carries no data URI; the full data string is passed on as
        // the binding response.
        val result = intent.dataString!!
        presenter.onAccountBindingResponse(result)
    }
}
