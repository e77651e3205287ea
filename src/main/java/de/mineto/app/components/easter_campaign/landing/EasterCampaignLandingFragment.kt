/*
 * Shows the Easter campaign landing screen, with a game card to start the game, a coupon card once
 * a coupon has been won, and links to the prizes, FAQ and terms. Dagger injects the data provider
 * and tracker in onAttach. onViewCreated wires the fixed click handlers once, while onStart
 * re-reads the won coupon and checks availability each time the screen becomes visible. A winning
 * game comes back through onActivityResult, which applies the coupon, redraws the game section,
 * animates the cards and then opens the lottery dialog after a delay. If the provider reports the
 * campaign unavailable, a dialog that cannot be cancelled closes the activity.
 */
package de.mineto.app.components.easter_campaign.landing

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat

import com.airbnb.lottie.LottieAnimationView
import com.skydoves.expandablelayout.ExpandableLayout

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.benefits.code.view.AztecHelper
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.easter_campaign.DaggerEasterCampaignComponent
import de.mineto.app.components.easter_campaign.EasterCampaignModule
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider
import de.mineto.app.components.easter_campaign.common.EasterCoupon
import de.mineto.app.components.easter_campaign.coupon.EasterCouponDetailsActivity
import de.mineto.app.components.easter_campaign.coupon.EasterCouponManualFragment
import de.mineto.app.components.easter_campaign.game.EasterGameActivity
import de.mineto.app.extensions.children
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.ui.widgets.FontTextView

import javax.inject.Inject

class EasterCampaignLandingFragment : BaseFragment() {

    @Inject
    lateinit var customTabsManager: CustomTabsManager
    @Inject
    lateinit var dataProvider: EasterCampaignDataProvider
    @Inject
    lateinit var tracker: EasterLandingTracker
    /**
     * Resolves string ids through requireContext, so formatting must only happen while the
     * fragment is attached. The lazy delegate defers creation until the first coupon is shown.
     */
    private val couponFormatter by lazy { EasterCouponLandingFormatterImpl { requireContext().getString(it) } }
    /**
     * Renders the coupon code number into the Aztec bitmap shown on the coupon card.
     */
    private val aztecHelper by lazy { AztecHelper(resources) }

    /**
     * Created only on a win. Because of the isInitialized guard, it is created at most once per
     * fragment instance, so the delayed lottery dialog is scheduled only on the first win.
     */
    private lateinit var handler: Handler

    /**
     * Injection has to finish here because the view setup and onStart read dataProvider and
     * tracker right after attachment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = ReweApp.component(context)
        DaggerEasterCampaignComponent.builder()
            .applicationComponent(appComponent)
            .easterCampaignModule(EasterCampaignModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_easter_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation()
        setupPrizes()
        setupFaq()
        setupTnC()
    }

    /**
     * Runs on every start, so the coupon state refreshes whenever the screen becomes visible
     * again. Called without a callback, checkCampaignAvailable only shows the unavailable dialog.
     */
    override fun onStart() {
        super.onStart()
        setupGame()
        checkCampaignAvailable()
    }

    override fun onResume() {
        super.onResume()
        tracker.trackLandingView()
    }

    /**
     * A null token removes every pending post, so the lottery dialog cannot be shown on a stopped
     * fragment. The handler itself stays initialised, so a later win does not schedule the dialog
     * again.
     */
    override fun onStop() {
        super.onStop()
        if (::handler.isInitialized) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a winning game result reaches the win flow. Any other request or result code is
        // ignored.
        if (EasterGameActivity.hasResultOnWin(requestCode, resultCode, data)) {
            setupAfterGameWon()
        }
    }

    /**
     * If applyWonCoupon throws IllegalStateException, the remaining steps are skipped and only a
     * warning is logged. setupGame runs after it so the coupon container is visible before its
     * cards bounce.
     */
    private fun setupAfterGameWon() {
        try {
            dataProvider.applyWonCoupon()
            setupGame()
            requireView().findViewById<View>(R.id.easterLandingCouponCard).bounce().start()
            // The lottery card starts 600 ms after the coupon card, which staggers the two
            // animations.
            requireView().findViewById<View>(R.id.easterLandingCouponLotteryCard).bounce(delay = 600).start()
            requireView().findViewById<LottieAnimationView>(R.id.easterLandingGameWonAnimation).apply {
                visibility = View.VISIBLE
                playAnimation()
            }
            // The lottery dialog opens 2500 ms after the win, in the child fragment manager.
            if (!::handler.isInitialized) {
                handler = Handler().apply {
                    postDelayed({ EasterLotteryFragment().show(childFragmentManager, null) }, 2500)
                }
            }
        } catch (exception: IllegalStateException) {
            logger.warn("Coupon was not applied", exception)
        }
    }

    /**
     * Scales the view from 80% to 100% on both axes over 1200 ms. OvershootInterpolator briefly
     * pushes it past 100% before it settles. The animator is returned unstarted, and callers call
     * start.
     */
    private fun View.bounce(delay: Long = 0): Animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, .8f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, .8f, 1f)
    ).apply {
        interpolator = OvershootInterpolator()
        duration = 1200
        startDelay = delay
    }

    private fun setupNavigation() {
        requireView().findViewById<ImageView>(R.id.easterLandingBack).setOnClickListener {
            activity?.finish()
        }
    }

    private fun setupGame() {
        // Both setup calls are driven by this one nullable value, so the no-coupon and coupon
        // containers are never visible at the same time.
        val wonCoupon: EasterCoupon? = dataProvider.checkAndGetWonCoupon()
        setupNoCoupon(hasCoupon = wonCoupon != null)
        setupCoupon(coupon = wonCoupon)
    }

    private fun setupNoCoupon(hasCoupon: Boolean) {
        // Copies the game card's elevation onto the brand icon so both sit at the same z level.
        ViewCompat.setElevation(
            requireView().findViewById<View>(R.id.easterLandingBrandIcon),
            ViewCompat.getElevation(requireView().findViewById<View>(R.id.easterLandingGameCard))
        )
        if (hasCoupon) {
            requireView().findViewById<FrameLayout>(R.id.easterLandingNoCouponContainer).visibility = View.GONE
        } else {
            requireView().findViewById<FrameLayout>(R.id.easterLandingNoCouponContainer).visibility = View.VISIBLE
            // Availability is checked again at click time, so the game opens only if the campaign
            // is still running. startForResult routes the outcome back to onActivityResult.
            requireView().findViewById<Button>(R.id.easterLandingGameButton).setOnClickListener {
                checkCampaignAvailable {
                    EasterGameActivity.startForResult(
                        this@EasterCampaignLandingFragment
                    )
                }
            }
        }
    }

    /**
     * A null coupon hides the container and returns before any listener is set. Otherwise the
     * listeners are set again on every setupGame call, replacing the earlier ones.
     */
    private fun setupCoupon(coupon: EasterCoupon?) {
        if (coupon == null) {
            requireView().findViewById<View>(R.id.easterLandingCouponContainer).setGone()
            return
        }
        requireView().findViewById<View>(R.id.easterLandingCouponContainer).setVisible()
        requireView().findViewById<FontTextView>(R.id.easterLandingCouponDiscount).text =
                couponFormatter.formatTitle(coupon)
        requireView().findViewById<FontTextView>(R.id.easterLandingCouponCart).text =
                couponFormatter.formatDetails(coupon)
        requireView().findViewById<ImageView>(R.id.easterLandingCouponCode).setImageBitmap(
                aztecHelper.generate(coupon.codeNumber))
        // The button and the clickable area both open the same coupon details screen.
        listOf(
            requireView().findViewById<View>(R.id.easterLandingCouponButton),
            requireView().findViewById<View>(R.id.easterLandingCouponClickable)
        ).forEach { cta ->
            cta.setOnClickListener {
                startActivity(EasterCouponDetailsActivity.newIntent(requireContext()))
            }
        }
        requireView().findViewById<FontTextView>(R.id.easterLandingCouponMore).setOnClickListener {
            EasterCouponManualFragment().show(childFragmentManager, null)
        }
        requireView().findViewById<CardView>(R.id.easterLandingCouponLotteryCard).setOnClickListener {
            // The lottery URL is read from campaignAdditions when clicked, not at setup time.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dataProvider.campaignAdditions.lotteryUrl)))
            tracker.trackLotteryClick()
        }
    }

    private fun setupPrizes() {
        requireView().findViewById<View>(R.id.easterLandingPrizeTripClickable).setOnClickListener {
            tracker.trackPrizesClick()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dataProvider.campaignAdditions.prizesUrl)))
        }
    }

    private fun setupFaq() {
        val container = requireView().findViewById<ViewGroup>(R.id.easterLandingFaqContainer)
        // Only ExpandableLayout children of the container are treated as FAQ entries. Other
        // children get no listener.
        val questions = container.children.filterIsInstance<ExpandableLayout>()
        questions.forEach { question ->
            question.setOnClickListener {
                if (question.isExpanded) question.collapse()
                else {
                    // Only one FAQ entry is kept expanded at a time
                    requireView().findViewById<ViewGroup>(R.id.easterLandingFaqContainer)
                        .children
                        .filterIsInstance<ExpandableLayout>()
                        .forEach { it.collapse() }
                    // Expands after the collapse loop, because that loop also covers the clicked
                    // entry.
                    question.expand()
                }
            }
        }
    }

    private fun setupTnC() {
        requireView().findViewById<LinearLayout>(R.id.easterInfoAGBs).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dataProvider.campaignAdditions.termsUrl)))
        }
        requireView().findViewById<LinearLayout>(R.id.easterInfoConditions).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dataProvider.campaignAdditions.conditionsUrl)))
        }
    }

    /**
     * whenAvailable runs only while the campaign is available. Otherwise the dialog's OK button
     * finishes the activity, and the callback never runs.
     */
    private fun checkCampaignAvailable(whenAvailable: (() -> Unit)? = null) {
        if (!dataProvider.campaignAvailable) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.easter_unavailable_title)
                .setMessage(R.string.easter_unavailable_subtitle)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->
                    requireActivity().finish()
                }
                .show()
        } else {
            whenAvailable?.invoke()
        }
    }

    companion object {
        fun newInstance() = EasterCampaignLandingFragment()
    }
}
