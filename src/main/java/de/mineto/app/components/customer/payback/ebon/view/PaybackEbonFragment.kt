/*
 * Shows the Payback eBon screen and hands each button tap and dialog action to the injected
 * Presenter, which calls back through the View methods to switch buttons, show dialogs and end the
 * activity. The account comes from the arguments set by newInstance and is wrapped in a ModelState
 * when the activity's component injects this fragment in onAttach. Listeners are wired before
 * onViewReady, and any saved presenter state is restored after it. Dialogs are built lazily on
 * first use, so they need an attached context.
 */
package de.mineto.app.components.customer.payback.ebon.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import de.mineto.app.R
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.customer.payback.PaybackAccount
import de.mineto.app.components.customer.payback.ebon.PaybackEbonActivity
import de.mineto.app.components.customer.payback.ebon.PaybackEbonModule
import de.mineto.app.components.customer.payback.ebon.model.ModelState
import de.mineto.app.components.customer.payback.ebon.presenter.Presenter
import de.mineto.app.components.customer.payback.utils.ProgressDialogFactory
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.ViewExtensions.setGone
import de.mineto.app.extensions.ViewExtensions.setVisible
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.missingBundleData

import javax.inject.Inject

class PaybackEbonFragment : BaseFragment(), SupportFragmentNullabilityHelperComposite, View {

    @Inject
    lateinit var presenter: Presenter

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    /**
     * Lazy, so the arguments are first read in onAttach when the ModelState is built; a missing
     * key goes to missingBundleData.
     */
    private val paybackAccount by lazy {
        arguments?.getParcelable<PaybackAccount>("BUNDLE_KEY_PAYBACK_ACCOUNT")
            ?: missingBundleData("BUNDLE_KEY_PAYBACK_ACCOUNT")
    }

    /**
     * Yes sends onConfirmUnsubscribeClick and cancelling sends onCancelUnsubscribeClick; the No
     * button has no handler here.
     */
    private val unsubscribeDialog by lazy {
        DialogUtils.dialogBuilder(nonNullContext)
            .title(R.string.payback_ebon_unsubscribe_dialog_title)
            .content(R.string.payback_ebon_unsubscribe_dialog_message)
            .positiveText(R.string.yes)
            .negativeText(R.string.no)
            .onPositive { _, _ -> presenter.onConfirmUnsubscribeClick() }
            .cancelListener { presenter.onCancelUnsubscribeClick() }
            .build()
    }

    /**
     * Taps outside do not close this dialog, so the presenter is told through the Next button.
     */
    private val unsubscribeSuccessDialog by lazy {
        DialogUtils.dialogBuilder(nonNullContext)
            .title(R.string.payback_ebon_unsubscribe_succeeded_dialog_title)
            .positiveText(R.string.next)
            .onPositive { _, _ -> presenter.onUnsubscribeSucceededNextClick() }
            .canceledOnTouchOutside(false)
            .build()
    }

    private val subscribeSuccessDialog by lazy {
        DialogUtils.dialogBuilder(nonNullContext)
            .title(R.string.payback_ebon_subscribe_succeeded_dialog_title)
            .content(R.string.payback_ebon_subscribe_succeeded_dialog_message)
            .positiveText(R.string.next)
            .onPositive { _, _ -> presenter.onSubscribeSucceededNextClick() }
            .canceledOnTouchOutside(false)
            .build()
    }

    private val progressDialog by lazy { ProgressDialogFactory.create(nonNullContext) }

    /**
     * One dialog serves both subscribe and unsubscribe errors; each show method sets its own
     * content and retry and cancel callbacks on the builder before showing it.
     */
    private val errorDialog by lazy {
        DialogUtils.dialogBuilder(nonNullContext)
            .positiveText(R.string.error_common_action_retry_long)
            .negativeText(R.string.back)
            .build()
    }

    /**
     * Injection must finish before onViewCreated uses presenter; a host that is not a
     * PaybackEbonActivity makes the cast throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as PaybackEbonActivity).paybackComponent
            .ebonFragmentComponent(PaybackEbonModule(this, ModelState(paybackAccount)))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? =
        inflater.inflate(R.layout.fragment_payback_ebon, container, false)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tosButton)
            .setOnClickListener { presenter.onTosClick() }

        requireView().findViewById<TextView>(R.id.faqButton)
            .setOnClickListener { presenter.onFaqClick() }

        requireView().findViewById<TextView>(R.id.newPolicyButton)
            .setOnClickListener { presenter.onNewPolicyClick() }

        requireView().findViewById<Button>(R.id.subscribeButton)
            .setOnClickListener { presenter.onSubscribeClick() }

        requireView().findViewById<TextView>(R.id.unsubscribeButton)
            .setOnClickListener { presenter.onUnsubscribeClick() }

        // The presenter gets onViewReady first, so restored state is applied on top of its initial
        // setup.
        presenter.onViewReady()

        savedInstanceState?.let {
            // The !! throws if the key is absent; onSaveInstanceState always writes it.
            presenter.restoreState(it.getParcelable("BUNDLE_KEY_PRESENTER_STATE")!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("BUNDLE_KEY_PRESENTER_STATE", presenter.provideState())
    }

    /**
     * The presenter is told before the superclass tears the fragment down.
     */
    override fun onDestroy() {
        presenter.onFinishView()
        super.onDestroy()
    }

    /**
     * Terms, FAQ and new policy links all open the same way in a custom tab.
     */
    override fun showTos(link: String) {
        customTabsManager.openCustomTab(nonNullContext, link)
    }

    override fun showFaq(link: String) {
        customTabsManager.openCustomTab(nonNullContext, link)
    }

    override fun showNewPolicy(link: String) {
        customTabsManager.openCustomTab(nonNullContext, link)
    }

    override fun showUnsubscribeDialog() {
        unsubscribeDialog.show()
    }

    /**
     * Wrapped in runIfAdded, like the other result and progress dialogs, while
     * showUnsubscribeDialog is not.
     */
    override fun showUnsubscribeSuccessDialog() {
        runIfAdded { unsubscribeSuccessDialog.show() }
    }

    override fun showUnsubscribeErrorDialog() {
        // Setting content and listeners on each call makes retry and cancel reach the unsubscribe
        // callbacks, not the ones left by an earlier subscribe error.
        runIfAdded {
            errorDialog.builder
                .content(R.string.payback_ebon_unsubscribe_error_dialog_message)
                .onPositive { _, _ -> presenter.onUnsubscribeErrorRetryClick() }
                .cancelListener { presenter.onUnsubscribeErrorCancelClick() }
                .show()
        }
    }

    override fun showSubscribeSuccessDialog() {
        runIfAdded { subscribeSuccessDialog.show() }
    }

    override fun showSubscribeErrorDialog() {
        runIfAdded {
            errorDialog.builder
                .content(R.string.payback_ebon_subscribe_error_dialog_message)
                .onPositive { _, _ -> presenter.onSubscribeErrorRetryClick() }
                .cancelListener { presenter.onSubscribeErrorCancelClick() }
                .show()
        }
    }

    /**
     * Subscribe and unsubscribe are shown one at a time; the view lookups are nullable, so the
     * calls can run when no view exists.
     */
    override fun showSubscribeButton() {
        setVisible(view?.findViewById(R.id.subscribeButton))
        setGone(view?.findViewById(R.id.unsubscribeButton))
    }

    override fun showUnsubscribeButton() {
        setVisible(view?.findViewById(R.id.unsubscribeButton))
        setGone(view?.findViewById(R.id.subscribeButton))
    }

    override fun showProgressDialog() {
        runIfAdded { progressDialog.show() }
    }

    override fun hideProgressDialog() {
        runIfAdded { progressDialog.dismiss() }
    }

    override fun subscriptionChanged() {
        // Only sets the result for the caller; the activity keeps running.
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun startAccountBinding() {
        activity?.run {
            // result code telling the caller to start the account binding
            setResult(32)
            // The result is set before finishing so the caller receives the code.
            finish()
        }
    }

    override fun hideInstructions() {
        // Uses a nullable view lookup like the button toggles.
        setGone(view?.findViewById(R.id.instructionsContainer))
    }

    override fun closeView() {
        // Uses nonNullActivity, unlike the activity?. calls above that skip when there is no
        // activity.
        nonNullActivity.finish()
    }

    companion object {

        /**
         * Stores the account under the key that paybackAccount reads; the Bundle is sized for that
         * one entry.
         */
        fun newInstance(paybackAccount: PaybackAccount) =
            PaybackEbonFragment().apply {
                arguments = Bundle(1).apply { putParcelable("BUNDLE_KEY_PAYBACK_ACCOUNT", paybackAccount) }
            }
    }

}
