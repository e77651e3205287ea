/*
 * Hosts the Payback overview screen and acts as its view. The injected presenter decides what to
 * show and calls back into this activity to swap between the main overview fragment and the
 * registration fragment, or to toggle the progress and error views against the fragment container.
 * Error-view retries, registration-fragment requests and reloads are forwarded to the presenter.
 * Account binding responses arrive as new intents, and their data string is handed on.
 * Dependencies are wired in onComponentCreated, and the presenter delegate is switched on and off
 * with resume and pause.
 */
package de.mineto.app.components.customer.payback.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.customer.payback.AccountBindingViewComposite
import de.mineto.app.components.customer.payback.DaggerPaybackComponent
import de.mineto.app.components.customer.payback.PaybackController
import de.mineto.app.components.customer.payback.PaybackOverviewComponent
import de.mineto.app.components.customer.payback.overview.main.view.PaybackOverviewMainFragment
import de.mineto.app.components.customer.payback.overview.presenter.Presenter
import de.mineto.app.components.customer.payback.overview.registration.view.PaybackOverviewRegistrationFragment
import de.mineto.app.components.customer.payback.overview.view.View
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.ui.widgets.ReweProgressView
import de.mineto.app.utils.mvp.DisposablePresenterDelegate

import javax.inject.Inject

class PaybackOverviewActivity :
    BaseFragmentActivity(),
    View,
    AccountBindingViewComposite,
    ReloadListener,
    PaybackOverviewRegistrationFragment.Listener,
    DisposablePresenterDelegate {

    // Properties

    @Inject
    override lateinit var presenter: Presenter
    @Inject
    lateinit var paybackController: PaybackController

    override val layoutResId = R.layout.activity_payback_overview
    /**
     * Set only once onComponentCreated has run, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var paybackOverviewComponent: PaybackOverviewComponent

    // Activity lifecycle methods

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)

        // Builds the Payback component on top of the activity component, then the overview
        // subcomponent with a module that receives this activity as the view. That subcomponent
        // injects presenter and paybackController.
        val paybackComponent =
            DaggerPaybackComponent
                .builder()
                .activityComponent(component)
                .build()

        val paybackOverviewModule = PaybackOverviewModule(view = this)
        val paybackOverviewComponent = paybackComponent.overviewComponent(paybackOverviewModule)
        paybackOverviewComponent.inject(this)

        this.paybackOverviewComponent = paybackOverviewComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val errorView = this.findViewById<ErrorStateView>(R.id.errorView)
        // The retry lambda reads presenter when it is clicked, not when the error view is set up.
        ErrorStates.setUpErrorStateView(
            errorStateView = errorView,
            type = 0
        ) {
            this.presenter.onErrorRetryClick()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only intents that carry a data string are treated as account binding responses. Others
        // are ignored after the base handling.
        intent.dataString?.let { bindingResponse ->
            presenter.onAccountBindingResponse(bindingResponse)
        }

    }

    /**
     * Both supertypes supply onResume, so Kotlin requires this override and the qualified super
     * calls. The delegate is activated before the base activity resumes.
     */
    override fun onResume() {
        // activate composite delegates
        super<DisposablePresenterDelegate>.onResume()
        // activate default delegates
        super<BaseFragmentActivity>.onResume()
    }

    /**
     * Same order as onResume: the delegate is deactivated before the base activity pauses.
     */
    override fun onPause() {
        // deactivate composite delegates
        super<DisposablePresenterDelegate>.onPause()
        // deactivate default delegates
        super<BaseFragmentActivity>.onPause()
    }

    // Interface methods

    override fun startOverviewFragment(data: PaybackOverview) {
        // Both fragment starters use FRAGMENT_TAG, so the main and registration fragments share
        // one tag.
        replaceFragment(
            fragment = PaybackOverviewMainFragment.newInstance(data = data),
            tag = FRAGMENT_TAG
        )
    }

    override fun startRegistrationFragment(paybackOverviewResponse: PaybackOverview) {
        replaceFragment(
            fragment = PaybackOverviewRegistrationFragment.newInstance(paybackOverviewResponse),
            tag = FRAGMENT_TAG
        )
    }

    override fun startAccountBindingProcess(accountBindingLink: String) {
        // Hands the binding link to the controller with OVERVIEW as the target activity.
        paybackController.startAccountBinding(
            context = this,
            accountBindingLink = accountBindingLink,
            targetActivity = PaybackController.TargetActivity.OVERVIEW
        )
    }

    /**
     * Each show method hides the fragment container and each hide method makes it visible again.
     * The container's visibility therefore follows the most recent of these four calls.
     */
    override fun showProgressView() {
        this.findViewById<ReweProgressView>(R.id.progressView).setVisible()
        this.findViewById<FrameLayout>(R.id.fragmentContainer).setGone()
    }

    override fun hideProgressView() {
        this.findViewById<ReweProgressView>(R.id.progressView).setGone()
        this.findViewById<FrameLayout>(R.id.fragmentContainer).setVisible()
    }

    override fun showErrorView() {
        this.findViewById<ErrorStateView>(R.id.errorView).setVisible()
        this.findViewById<FrameLayout>(R.id.fragmentContainer).setGone()
    }

    override fun hideErrorView() {
        this.findViewById<ErrorStateView>(R.id.errorView).setGone()
        this.findViewById<FrameLayout>(R.id.fragmentContainer).setVisible()
    }

    // ReloadListener methods

    override fun reload(shouldStartAccountBinding: Boolean) {
        presenter.reload(shouldStartAccountBinding)
    }

    // PaybackOverviewRegistrationFragment.Listener impl

    override fun startAccountBinding() {
        presenter.startAccountBinding()
    }

    // AccountBindingViewComposite impl

    override val compositeContext: PaybackOverviewActivity
        get() = this

    companion object {
        private const val FRAGMENT_TAG = "PAYBACK_OVERVIEW_FRAGMENT"

        /**
         * Builds a plain explicit intent without extras or data.
         */
        fun newIntent(context: Context) = Intent(context, PaybackOverviewActivity::class.java)
    }
}
