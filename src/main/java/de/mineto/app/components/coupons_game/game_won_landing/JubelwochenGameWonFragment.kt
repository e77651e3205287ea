/*
 * Shows the coupon the user has won, with its discount and minimum cart, plus links to redemption,
 * a manual, the lottery page, the prize overview and two external pages. Dagger injects the
 * campaign data provider in onAttach, before onViewCreated reads the current coupon from it. If
 * there is no coupon, either there or in onResume, the host activity is finished. With celebrate
 * set, a congratulations area appears, the lottery views are hidden and a lottery dialog is posted
 * after a delay; closing the dialog reveals those views and wires their clicks.
 */
package de.mineto.app.components.coupons_game.game_won_landing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.coupons_game.DaggerJubelwochenCouponDetailsComponent
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsActivity
import de.mineto.app.components.coupons_game.details.JubelwochenCouponManualActivity
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesActivity
import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.htmlcontent.ui.HtmlContentActivity
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

import kotlinx.android.synthetic.main.fragment_jubelwochen_coupon_won.*

import java.util.Locale

import javax.inject.Inject

class JubelwochenGameWonFragment : BaseFragment() {
    /**
     * Read once from the arguments set by newInstance; a missing bundle or key yields false, which
     * gives the plain landing without the dialog.
     */
    private val shouldCelebrate by lazy { arguments?.getBoolean(ARG_CELEBRATE_KEY) ?: false }
    @Inject lateinit var jubelwochenCampaignDataProvider: JubelwochenCampaignDataProvider
    /**
     * Set when showLotteryDialog runs while the fragment is not resumed, such as the delayed post
     * firing after the user left; onResume clears it and shows the dialog then.
     */
    private var dialogShowingPending: Boolean = false

    /**
     * Hidden during the celebration and revealed together by showLotteryViews; built on first
     * access from the synthetic view references, so it must only be read after the view exists.
     */
    private val lotteryViews by lazy {
        listOf<View?>(
            jubelwochenCouponWonLotteryCaption,
            lotteryCard,
            lotteryPrizeOverview
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(
        R.layout.fragment_jubelwochen_coupon_won,
        container,
        false
    )

    /**
     * Injection happens here, before any view callback, because onViewCreated and onResume both
     * use the provider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        DaggerJubelwochenCouponDetailsComponent
            .builder()
            .applicationComponent(ReweApp.component(context))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a coupon there is nothing to show, so the host activity is closed and the rest
        // of the setup is skipped.
        val coupon = jubelwochenCampaignDataProvider.getActualCoupon() ?: run {
            requireActivity().finish()
            return
        }

        jubelwochenWonCongratsRoot.setVisible(shouldCelebrate)

        couponHowToLayout.setOnClickListener { navigateToCouponRedeemManual() }

        couponCardView.setOnClickListener { navigateToCouponRedeem() }
        // Number and currency use different locales: a discount of 2.5 becomes "2,50" with the
        // German decimal comma, then "2,50 €".
        couponDiscount.text = String.format(
            Locale.US,
            "%s €",
            String.format(Locale.GERMANY, "%.2f", coupon.discount)
        )
        couponDetails.text = String.format(
            Locale.US,
            getString(R.string.jubelwochen_game_won_coupon_format),
            coupon.requiredCart
        )
        couponCardButton.setOnClickListener { navigateToCouponRedeem() }

        if (shouldCelebrate) {
            // Lottery views stay hidden until the lottery dialog has been closed
            lotteryViews.forEach { it.setGone() }
            // The delay is in milliseconds; on this path the lottery click handlers stay unset
            // until showLotteryViews runs.
            view.postDelayed({ showLotteryDialog() }, 670L)
        } else {
            // Without the dialog, the lottery views stay as laid out and are clickable at once.
            lotteryCard.setOnClickListener { navigateToLottery() }
            bannerCardButton.setOnClickListener { navigateToLottery() }
            lotteryPrizeOverview.setOnClickListener { navigateToLotteryPrizeOverview() }
        }

        jubelwochenInfoAGBs.setOnClickListener { onAgbsClicked() }
        jubelwochenInfoConditions.setOnClickListener { onConditionsClicked() }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so coming back to this screen after the coupon is gone
        // closes the activity.
        if (jubelwochenCampaignDataProvider.getActualCoupon() == null) {
            requireActivity().finish()
            return
        }

        if (dialogShowingPending) {
            dialogShowingPending = false
            showLotteryDialog()
        }
    }

    private fun showLotteryDialog() {
        // A fragment transaction committed after the state is saved can throw, so the request is
        // deferred to the next onResume.
        if (!isResumed) {
            dialogShowingPending = true
            return
        }
        JubelwochenLotteryDialogFragment
            .newInstance()
            .apply {
                // Both ways out of the dialog reveal the lottery views, and the positive path also
                // opens the lottery page. The dialog drops its dismiss callback on the positive
                // path, so showLotteryViews runs once.
                setListeners(
                    dismissListener = { showLotteryViews() },
                    positiveListener = {
                        showLotteryViews()
                        navigateToLottery()
                    }
                )
            }
            .show(childFragmentManager, JubelwochenLotteryDialogFragment.FRAGMENT_TAG)
    }

    private fun showLotteryViews() {
        lotteryViews.forEach { it.setVisible() }
        // On the celebrate path the click handlers are attached only here, so the views had none
        // while hidden.
        lotteryCard.setOnClickListener { navigateToLottery() }
        bannerCardButton.setOnClickListener { navigateToLottery() }
        lotteryPrizeOverview.setOnClickListener { navigateToLotteryPrizeOverview() }
    }

    private fun navigateToCouponRedeemManual() {
        startActivity(JubelwochenCouponManualActivity.newIntent(requireContext()))
    }

    private fun navigateToCouponRedeem() {
        startActivity(JubelwochenCouponDetailsActivity.newIntent(requireContext()))
    }

    private fun navigateToLottery() {
        startActivity(HtmlContentActivity.newIntent(requireContext(), HtmlPage.JUBELWOCHEN_LOTTERY))
    }

    private fun navigateToLotteryPrizeOverview() {
        startActivity(JubelwochenPrizesActivity.newIntent(requireContext()))
    }

    /**
     * Both legal links leave the app through an ACTION_VIEW intent and open a fixed web page in
     * whatever app handles it.
     */
    private fun onAgbsClicked() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.grocer.example/aktionen/gewinnspiele/datenschutz-gewinnspiel-jubelwochen")))
    }

    private fun onConditionsClicked() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.grocer.example/service/teilnahmebedingungen/")))
    }

    companion object {
        /**
         * celebrate defaults to false, which gives the plain landing; true adds the
         * congratulations area and the lottery dialog.
         */
        fun newInstance(celebrate: Boolean = false) = JubelwochenGameWonFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_CELEBRATE_KEY, celebrate)
            }
        }

        private const val ARG_CELEBRATE_KEY = "ARG_CELEBRATE"
    }
}
