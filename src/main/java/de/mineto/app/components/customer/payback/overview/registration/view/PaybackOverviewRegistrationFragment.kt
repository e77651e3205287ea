/*
 * Hosts the payback overview screen for customers who have not yet linked an account, passing
 * clicks to an injected presenter and carrying out the presenter's view commands. onAttach builds
 * the dependency module from the PaybackOverview in the arguments, so the fragment must come from
 * newInstance. Presenter and listener are then set before onViewCreated wires the buttons and
 * calls presenter.onViewReady. Results from login and from the number dialog return through
 * onActivityResult. Each result is passed to the presenter, which then calls the View methods
 * here.
 */
package de.mineto.app.components.customer.payback.overview.registration.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.R
import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.customer.payback.AccountRemoveViewComposite
import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity
import de.mineto.app.components.customer.payback.overview.ReloadListener
import de.mineto.app.components.customer.payback.overview.registration.PaybackOverviewRegistrationModule
import de.mineto.app.components.customer.payback.overview.registration.model.ModelState
import de.mineto.app.components.customer.payback.overview.registration.presenter.Presenter
import de.mineto.app.components.customer.payback.overview.ui.widget.PaybackHeaderView
import de.mineto.app.components.customer.payback.overview.ui.widget.PaybackTeaserView
import de.mineto.app.components.customer.payback.points.PaybackPointsActivity
import de.mineto.app.components.customer.payback.utils.ProgressDialogFactory
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.login.ui.LoginActivity
import de.mineto.app.components.shop.payback.view.PaybackDialogFragment
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.missingBundleData
import de.mineto.common.extensions.isNotNullOrBlank
import javax.inject.Inject

class PaybackOverviewRegistrationFragment : Fragment(),
        SupportFragmentNullabilityHelperComposite,
        View,
        AccountRemoveViewComposite {
    /**
     * Set by inject in onAttach, so it is usable from onViewCreated onwards but not before attach.
     */
    @Inject
    override
    lateinit var presenter: Presenter
    /**
     * Holds the attached context cast to Listener, so the host activity must implement that
     * interface or onAttach throws ClassCastException.
     */
    lateinit var listener: Listener
    override var reloadListener: ReloadListener? = null

    /**
     * Built once on first access and reused after that.
     */
    override val progressDialog: MaterialDialog by lazy { ProgressDialogFactory.create(nonNullContext) }

    override val fragment: Fragment
        get() = this

    override val compositeContext: Context
        get() = nonNullContext

    /**
     * Read from the arguments on every access rather than cached. If newInstance did not supply
     * the entry, missingBundleData is called.
     */
    private val paybackOverviewResponse: PaybackOverview
        get() = arguments?.getParcelable<PaybackOverview>("BUNDLE_ARGS_PAYBACK_OVERVIEW_RESPONSE")
                ?: missingBundleData("BUNDLE_ARGS_PAYBACK_OVERVIEW_RESPONSE")

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    /**
     * The Fragment onAttach and the composite onAttach are both called before injection. The
     * context is cast to PaybackOverviewActivity to reach its component.
     */
    override fun onAttach(context: Context) {
        super<Fragment>.onAttach(context)
        super<AccountRemoveViewComposite>.onAttach(context)

        (context as PaybackOverviewActivity).paybackOverviewComponent
                .registrationComponent(PaybackOverviewRegistrationModule(
                        modelState = ModelState(
                                data = paybackOverviewResponse
                        ),
                        view = this
                ))
                .inject(this)

        // Assigned after injection. A host that does not implement Listener fails here, after the
        // presenter has already been injected.
        listener = context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View {
        return inflater.inflate(R.layout.fragment_payback_overview_registration,
                container,
                false)
    }

    /**
     * Every click handler forwards to the presenter with no logic of its own. onViewReady runs
     * last, so the presenter can call back into the views once they are wired.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.accountBindingButton).setOnClickListener {
            presenter.onAccountBindingButtonClick()
        }

        requireView().findViewById<TextView>(R.id.registrationButton).setOnClickListener {
            presenter.onRegistrationButtonClick()
        }

        requireView().findViewById<PaybackHeaderView>(R.id.headerView).onRemoveAccountClickListener = android.view.View.OnClickListener {
            presenter.onPaybackAccountRemoveButtonClick()
        }

        requireView().findViewById<PaybackHeaderView>(R.id.headerView).onInfoClickListener = android.view.View.OnClickListener {
            presenter.onPointsInformationClick()
        }

        presenter.onViewReady()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only a successful login reaches the presenter. A cancelled or failed login is
            // ignored silently.
            REQUEST_CODE_LOGIN -> {
                when (resultCode) {
                    Activity.RESULT_OK -> presenter.onLoggedIn()
                }
            }
            // payback number entered in the dialog
            4 -> {
                // The result code is not checked in this branch. Only a non-blank PAYBACK_NUMBER
                // extra triggers the presenter, so a missing, empty or blank extra does nothing.
                if (data?.getStringExtra("PAYBACK_NUMBER").isNotNullOrBlank()) {
                    presenter.onPaybackNumberEntered()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shows the header, hides the registration container, then writes the number into the header.
     * The first two calls are skipped if the view is null, but requireView throws in that case.
     */
    override fun showActivationViews(paybackNumber: String) {
        view?.findViewById<android.view.View>(R.id.headerView).setVisible()
        view?.findViewById<android.view.View>(R.id.registrationContainer).setGone()

        requireView().findViewById<PaybackHeaderView>(R.id.headerView).number = paybackNumber
    }

    override fun showRegistrationViews() {
        view?.findViewById<android.view.View>(R.id.headerView).setGone()
        view?.findViewById<android.view.View>(R.id.registrationContainer).setVisible()
    }

    /**
     * Each call appends one more item, so repeated calls add up rather than replace earlier items.
     */
    override fun addTeaserItem(imageUrl: String, title: String, text: String) {
        requireView().findViewById<PaybackTeaserView>(R.id.teaserView).apply {
            addItem(imageUrl, title, text)
            setGone(false)
        }
    }

    /**
     * Uses REQUEST_CODE_LOGIN so that onActivityResult can send the result to
     * presenter.onLoggedIn.
     */
    override fun startLogin() {
        startActivityForResult(Intent(context, LoginActivity::class.java), REQUEST_CODE_LOGIN)
    }

    override fun startAccountBinding() {
        listener.startAccountBinding()
    }

    /**
     * Registration opens the given url in a custom tab, and no result comes back to this fragment.
     */
    override fun startRegistration(url: String) {
        customTabsManager.openCustomTab(nonNullContext, url)
    }

    override fun showPaybackNumberDialog() {
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        PaybackDialogFragment.newInstance().show(childFragmentManager, "FRAGMENT_TAG_PAYBACK_DIALOG")
    }

    override fun startPointsInformation(points: PaybackOverview.Points, pointsOverviewUrl: String) {
        startActivity(PaybackPointsActivity.newIntent(nonNullContext,
                points = points,
                pointsOverviewUrl = pointsOverviewUrl))
    }

    interface Listener {
        fun startAccountBinding()
    }

    companion object {
        private const val REQUEST_CODE_LOGIN = 0

        /**
         * Stores the response under the same key that paybackOverviewResponse reads. Bundle(1) is
         * sized for this one entry.
         */
        fun newInstance(paybackOverviewResponse: PaybackOverview) = PaybackOverviewRegistrationFragment().apply {
            arguments = Bundle(1).apply {
                putParcelable("BUNDLE_ARGS_PAYBACK_OVERVIEW_RESPONSE", paybackOverviewResponse)
            }
        }
    }
}
