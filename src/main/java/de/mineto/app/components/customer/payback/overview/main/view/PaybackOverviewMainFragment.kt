/*
 * Shows the main payback overview screen for one PaybackOverview passed in through the fragment
 * arguments. In onAttach it builds a module from that data and this view, and injects the
 * presenter through the hosting PaybackOverviewActivity's component. Injection therefore happens
 * before onViewCreated, which wires every button and header click to the presenter and then calls
 * presenter.onViewReady. The presenter drives the screen back through the View methods, which
 * update the header and buttons or open links, custom tabs and other activities. Only the eBon
 * screen is started for a result, and an OK result is reported back to the presenter.
 */
package de.mineto.app.components.customer.payback.overview.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.OnClickListener
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog

import de.mineto.app.R
import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.customer.payback.AccountRemoveViewComposite
import de.mineto.app.components.customer.payback.PaybackAccount
import de.mineto.app.components.customer.payback.ebon.PaybackEbonActivity
import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity
import de.mineto.app.components.customer.payback.overview.ReloadListener
import de.mineto.app.components.customer.payback.overview.main.PaybackOverviewMainModule
import de.mineto.app.components.customer.payback.overview.main.model.ModelState
import de.mineto.app.components.customer.payback.overview.main.presenter.Presenter
import de.mineto.app.components.customer.payback.points.PaybackPointsActivity
import de.mineto.app.components.customer.payback.profile.PaybackProfileActivity
import de.mineto.app.components.customer.payback.utils.ProgressDialogFactory
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.extensions.setGone
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_payback_overview_main.*

class PaybackOverviewMainFragment : Fragment(), View, SupportFragmentNullabilityHelperComposite, AccountRemoveViewComposite {

    companion object {

        /**
         * Key under which newInstance stores the overview and from which the data property reads
         * it back.
         */
        private const val BUNDLE_ARGS_DATA = "BUNDLE_ARGS_DATA"

        // Request code for the eBon screen; a successful result means the subscription changed
        private const val REQUEST_EBON_SUBSCRIPTION_CHANGE = 32

        /**
         * Use this factory to create the fragment, because data and the injection in onAttach both
         * depend on the argument it stores.
         */
        fun newInstance(data: PaybackOverview): PaybackOverviewMainFragment {
            val fragment = PaybackOverviewMainFragment()
            val bundle = Bundle(1)
            bundle.putParcelable(BUNDLE_ARGS_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    // This is only set by the inject call in onAttach, so reading it before attach throws
    // UninitializedPropertyAccessException.
    @Inject
    override lateinit var presenter: Presenter

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    override var reloadListener: ReloadListener? = null

    // The dialog is built on first use from nonNullContext, so that first use has to happen while
    // the fragment is attached.
    override val progressDialog: MaterialDialog by lazy { ProgressDialogFactory.create(nonNullContext) }

    override val fragment: Fragment get() = this

    // The arguments are read again on every access, and BundleUtils.missingBundleData is called
    // when the entry is absent.
    private val data: PaybackOverview
        get() = arguments?.getParcelable<PaybackOverview>(BUNDLE_ARGS_DATA)
                ?: BundleUtils.missingBundleData(
                        BUNDLE_ARGS_DATA
                )

    override val compositeContext: Context
        get() = nonNullContext

    // Both supertypes declare onAttach, so each one is called explicitly. The cast means any host
    // other than PaybackOverviewActivity throws ClassCastException.
    override fun onAttach(context: Context) {
        super<Fragment>.onAttach(context)
        super<AccountRemoveViewComposite>.onAttach(context)
        (context as PaybackOverviewActivity)
                .paybackOverviewComponent
                .mainComponent(PaybackOverviewMainModule(
                        ModelState(data),
                        this))
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View =
            inflater.inflate(R.layout.fragment_payback_overview_main, container, false)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        redeemPointsButton.setOnClickListener { presenter.onRedeemPointsButtonClick() }
        collectPointsButton.setOnClickListener { presenter.onCollectPointsButtonClick() }
        eBonButton.setOnClickListener { presenter.onEBonButtonClick() }
        servicesButton.setOnClickListener { presenter.onServicesButtonClick() }
        highlightsButton.setOnClickListener { presenter.onHighlightsButtonClick() }
        appButton.setOnClickListener { presenter.onAppButtonClick() }

        headerView.onRemoveAccountClickListener = OnClickListener {
            presenter.onPaybackAccountRemoveButtonClick()
        }

        headerView.onInfoClickListener = OnClickListener { presenter.onPointsInformationClick() }

        // This is called last, so every listener is already in place when the presenter starts
        // rendering.
        presenter.onViewReady()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for the eBon request reaches the presenter. Any other request code or
        // result goes to the superclass.
        if (requestCode == REQUEST_EBON_SUBSCRIPTION_CHANGE && resultCode == Activity.RESULT_OK)
            presenter.onEbonSubscriptionChanged()
        else
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun renderPoints(points: CharSequence) {
        headerView.points = points
    }

    override fun renderNumber(number: CharSequence) {
        headerView.number = number
    }

    override fun setEbonOptIn(optIn: Boolean) {
        // A null right text removes the label when the user has not opted in.
        eBonButton.rightText = if (optIn) {
            getString(R.string.payback_overview_main_collect_ebon_right_text)
        } else {
            null
        }
    }

    // The visibility flag is inverted for setGone, for example visible = false calls
    // setGone(true).
    override fun setRedeemPointsButtonVisible(visible: Boolean) = redeemPointsButton.setGone(!visible)
    override fun setCollectPointsButtonVisible(visible: Boolean) = collectPointsButton.setGone(!visible)

    override fun startRedeemPoints(url: String) = customTabsManager.openCustomTab(nonNullContext, url)
    override fun startCollectPoints(url: String) = customTabsManager.openCustomTab(nonNullContext, url)

    override fun startEbon(paybackAccount: PaybackAccount) {
        startActivityForResult(PaybackEbonActivity.newIntent(nonNullContext, paybackAccount), REQUEST_EBON_SUBSCRIPTION_CHANGE)
    }

    // This does nothing while the fragment is detached, because it uses context?.let and not
    // nonNullContext like the other start methods.
    override fun startServiceManagement() {
        context?.let {
            startActivity(PaybackProfileActivity.newIntent(it))
        }
    }

    override fun startHighlights(url: String) = customTabsManager.openCustomTab(nonNullContext, url)

    // The system resolves a handler for the parsed URL, and if there is none, startActivity throws
    // ActivityNotFoundException.
    override fun startApp(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        nonNullContext.startActivity(intent)
    }

    override fun startPointsInformation(points: PaybackOverview.Points, pointsOverviewUrl: String) {
        startActivity(PaybackPointsActivity.newIntent(nonNullContext, points, pointsOverviewUrl))
    }

}
