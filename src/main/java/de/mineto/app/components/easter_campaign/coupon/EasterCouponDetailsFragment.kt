/*
 * Shows a won coupon as an Aztec code image plus its formatted code and date texts. Dagger injects
 * the tracker and data provider in onAttach, before views exist. onViewCreated then asks the
 * provider for the coupon and closes the activity when there is none. Otherwise it wires the back
 * button, fills the views and tints the code container. Each resume logs a page view.
 */
package de.mineto.app.components.easter_campaign.coupon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.ViewCompat

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.benefits.code.view.AztecHelper
import de.mineto.app.components.easter_campaign.DaggerEasterCampaignComponent
import de.mineto.app.components.easter_campaign.EasterCampaignModule
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider
import de.mineto.app.components.easter_campaign.common.EasterCoupon
import de.mineto.app.ui.widgets.FontTextView

import javax.inject.Inject

class EasterCouponDetailsFragment : BaseFragment() {

    companion object {

        fun newInstance(): EasterCouponDetailsFragment {
            return EasterCouponDetailsFragment()
        }
    }

    @Inject
    lateinit var tracker: EasterCouponTracker

    @Inject
    lateinit var dataProvider: EasterCampaignDataProvider

    /**
     * Lazy because requireContext only works once the fragment is attached. The lambda also
     * resolves the context at each call, not at construction.
     */
    private val couponFormatter by lazy {
        EasterCouponDetailsFormatterImpl(formatProvider = { requireContext().getString(it) })
    }

    private val aztecHelper by lazy {
        AztecHelper(resources)
    }

    /**
     * Injection must come before onViewCreated, which reads dataProvider. Reading the lateinit
     * fields before this point would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerEasterCampaignComponent.builder()
            .applicationComponent(ReweApp.component(requireContext()))
            .easterCampaignModule(EasterCampaignModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_easter_coupon_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val coupon = dataProvider.checkAndGetWonCoupon()
        // Without a coupon the screen has nothing to show, so the host activity is finished and
        // the remaining setup is skipped.
        if (coupon == null) {
            requireActivity().finish()
            return
        }
        setupNavigation()
        setupCoupon(coupon)
        fixViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background counts as another view.
        tracker.trackCouponDetailsView()
    }

    private fun setupNavigation() {
        requireView().findViewById<ImageView>(R.id.easterDetailsBack).setOnClickListener { activity?.finish() }
    }

    private fun setupCoupon(coupon: EasterCoupon) {
        // The image and both texts all come from the same coupon instance, fetched once in
        // onViewCreated.
        requireView().findViewById<ImageView>(R.id.easterCouponDetailsCodeImage)
            .setImageBitmap(aztecHelper.generate(coupon.codeNumber))
        requireView().findViewById<FontTextView>(R.id.easterCouponDetailsCodeNumber)
            .text = couponFormatter.formatCode(coupon)
        requireView().findViewById<FontTextView>(R.id.easterCouponDetailsCodeDate)
            .text = couponFormatter.formatDate(coupon)
    }

    private fun fixViews() {
        ViewCompat.setBackgroundTintList(
            requireView().findViewById(R.id.easterCouponDetailsCodeContainer),
            ColorStateList.valueOf(Color.parseColor("#88000000"))
        )
    }
}
