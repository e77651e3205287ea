/*
 * Shows the user's benefits in a list and passes every user action (list header, footer, benefit
 * tap, activation toggle, redeem button, reload, menu item) to an injected presenter. The
 * presenter then updates the screen through the BenefitsOverviewView methods this fragment
 * implements. The presenter is injected in onAttach, started in onResume and stopped in onPause
 * and onDestroyView. Screen states are switched by changing the visibility of the progress, error,
 * empty-state and list views, which are looked up by id in the inflated layout. The detail screen
 * is opened for a result, and the benefit id it returns goes back to the presenter.
 */
package de.mineto.app.components.benefits.overview.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.benefits.code.view.BenefitsCodeActivity
import de.mineto.app.components.benefits.detail.view.BenefitsDetailActivity
import de.mineto.app.components.benefits.faq.view.BenefitsFaqActivity
import de.mineto.app.components.benefits.overview.BenefitsOverviewModule
import de.mineto.app.components.benefits.overview.DaggerBenefitsOverviewComponent
import de.mineto.app.components.benefits.overview.presenter.BenefitsOverviewPresenter
import de.mineto.app.components.benefits.overview.view.adapter.BenefitsAdapter
import de.mineto.app.components.customer.payback.overview.PaybackOverviewActivity
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.push.subscription.view.PushSubscriptionActivity
import de.mineto.app.data.benefits.BenefitsDataModule
import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.app.extensions.isVisible
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.NetworkUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.controller.HeaderAndFooterController

import javax.inject.Inject

class BenefitsOverviewFragment : BaseFragment(), BenefitsOverviewView {
    @Inject
    lateinit var presenter: BenefitsOverviewPresenter

    private var headerAndFooterController: HeaderAndFooterController? = null

    /**
     * Created on the first showProgress or hideProgress call, which must come while the view
     * exists, because view!! throws otherwise.
     */
    private val progressViewHelper: ProgressViewHelper by lazy {
        ProgressViewHelper(
            view!!.findViewById(R.id.benefitsProgressView),
            view!!.findViewById(R.id.benefitsContainer), false
        )
    }

    private val benefitsAdapter: BenefitsAdapter by lazy {
        // Each adapter event goes straight to the presenter; a footer click in the list and a tap
        // on paybackContainer both end in onFooterClicked.
        BenefitsAdapter(object : BenefitsAdapter.Callback {
            override fun onHeaderClicked() {
                presenter.onHeaderClicked()
            }

            override fun onFooterClicked() {
                presenter.onFooterClicked()
            }

            override fun onBenefitSelected(benefit: Benefit) {
                presenter.onBenefitClicked(benefit)
            }

            override fun onUpdateBenefit(benefit: Benefit) {
                presenter.onUpdateBenefitActivation(benefit)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // BenefitsOverviewModule receives this fragment, so the injected presenter calls back into
        // this object as its view.
        DaggerBenefitsOverviewComponent.builder()
            .applicationComponent(ReweApp.component(context))
            .benefitsOverviewModule(BenefitsOverviewModule(this))
            .benefitsDataModule(BenefitsDataModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_benefits_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActionBarUtils.setTitle(activity as Activity?, R.string.feature_benefits)
        view.findViewById<Button>(R.id.redeemBenefitsButton)
            .setOnClickListener { presenter.onRedeemButtonClick() }
        view.findViewById<ConstraintLayout>(R.id.paybackContainer)
            .setOnClickListener { presenter.onFooterClicked() }
        // Runs here rather than in onCreateView because initAdapter relies on requireView.
        initAdapter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the push-offer menu item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_couponing, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the push-offer item is handled here; returning true consumes the click, and every
        // other item goes to the superclass.
        return if (item.itemId == R.id.action_coupon_offer_push) {
            startActivity(PushSubscriptionActivity.newBenefitOfferIntent(requireActivity()))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // stop is also called in onPause, so when the view is destroyed after a pause the
        // presenter gets stop twice in a row, while start comes only from onResume.
        presenter.stop()
    }

    override fun onDestroy() {
        // Null if onViewCreated never ran, since initAdapter is the only place the controller is
        // assigned.
        headerAndFooterController?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        presenter.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    /**
     * Passes the nullable context straight through, so this is also called when the fragment is
     * detached.
     */
    override fun deviceConnectivity(): Boolean = NetworkUtils.hasActiveNetwork(context)

    override fun showBenefitsFaqPage() {
        // If the fragment has no context, the navigation is skipped without any error.
        context?.also {
            startActivity(BenefitsFaqActivity.newIntent(it))
        }
    }

    override fun showProgress() = progressViewHelper.showProgressView(true)

    override fun hideProgress() = progressViewHelper.hideWithRevealIfPossible()

    /**
     * Replaces the adapter's whole list instead of merging into it.
     */
    override fun showBenefits(benefits: List<Benefit>) { benefitsAdapter.benefits = benefits }

    override fun showBenefitDetails(benefitId: String) {
        // Started for a result under REQUEST_BENEFIT_DETAILS, so onActivityResult can recognise
        // the return from the detail screen.
        context?.also { context ->
            startActivityForResult(BenefitsDetailActivity.newIntent(context, benefitId), REQUEST_BENEFIT_DETAILS)
        }
    }

    override fun updateBenefit(benefit: Benefit?) {
        // A null benefit is ignored, and the adapter is left as it is.
        if (benefit != null) benefitsAdapter.updateActivationState(benefit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only an OK result from the detail screen reaches the presenter, and only with a
            // non-null "EXTRA_BENEFIT_ID"; if that extra is missing, nothing happens and super is
            // not called either.
            requestCode == REQUEST_BENEFIT_DETAILS && resultCode == Activity.RESULT_OK ->
                data?.getStringExtra("EXTRA_BENEFIT_ID")?.also {
                    presenter.onSwitchToBenefitOverview(it)
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * view?. avoids a crash when the view is gone; the nullable lookup result is handed to the
     * extension as is.
     */
    override fun hideErrorStateView() = view?.findViewById<View>(R.id.errorStateView).setGone()

    override fun showErrorStateView() {
        context?.also { context ->
            requireView().findViewById<View>(R.id.errorStateView).also { errorStateView ->
                ErrorStates.setUpErrorStateViewFromNetworkState(context, errorStateView as ErrorStateView) {
                    presenter.onReloadClick()
                }
            }
            view?.findViewById<ErrorStateView>(R.id.errorStateView).setVisible()
        }
    }

    override fun showPaybackPage() {
        context?.also { context ->
            startActivity(PaybackOverviewActivity.newIntent(context))
        }
    }

    override fun showRedeemBenefitButton() {
        // The slide-in runs only when the button is hidden, so repeated calls don't restart the
        // animation.
        if (!requireView().findViewById<View>(R.id.redeemBenefitsButton).isVisible) {
            val button = view?.findViewById<Button>(R.id.redeemBenefitsButton)!!
            button.startAnimation(AnimationUtils.loadAnimation(button.context, R.anim.slide_in_from_bottom))
            button.setVisible()
        }
    }

    /**
     * Unlike showRedeemBenefitButton, this has no visibility check, so every call replays the
     * slide-out; the !! throws when the view is gone.
     */
    override fun hideRedeemBenefitButton() = with(view?.findViewById<Button>(R.id.redeemBenefitsButton)!!) {
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom))
        setGone()
    }

    override fun updateRedeemButtonCount(count: Int) = with(view?.findViewById<Button>(R.id.redeemBenefitsButton)!!) {
        // count picks the plural form and is also the format argument; for example, 1 selects the
        // singular text with 1 filled in.
        text = this@BenefitsOverviewFragment.resources
            .getQuantityString(R.plurals.benefits_overview_redeem_button_text, count, count)
    }

    override fun hideEmptyStateView() {
        view?.findViewById<View>(R.id.benefitsListEmptyView).setGone()
        // Header image and list are always shown or hidden opposite to the empty view, so the two
        // states never appear together.
        arrayOf(
            view?.findViewById<View>(R.id.headerImage),
            view?.findViewById<View>(R.id.recyclerView)
        ).forEach { view -> view.setVisible() }
    }

    override fun showEmptyStateView() {
        arrayOf(
            view?.findViewById<View>(R.id.headerImage),
            view?.findViewById<View>(R.id.recyclerView)
        ).forEach { view -> view.setGone() }
        view?.findViewById<View>(R.id.benefitsListEmptyView).setVisible()
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).also { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = benefitsAdapter

            // The controller gets the list and the header image, is initialized right away, and is
            // stored so that onDestroy can release it.
            headerAndFooterController = HeaderAndFooterController(
                recyclerView, view?.findViewById<View>(R.id.headerImage), footerAnimation = 0
            ).also(HeaderAndFooterController::initialize)
        }
    }

    override fun showCouponCode() {
        context?.also { context ->
            startActivity(BenefitsCodeActivity.newIntent(context))
        }
    }

    companion object {
        /**
         * The same code is used to start the detail activity and to recognise its result.
         */
        private const val REQUEST_BENEFIT_DETAILS = 34

        fun newInstance(): BenefitsOverviewFragment = BenefitsOverviewFragment()
    }
}
