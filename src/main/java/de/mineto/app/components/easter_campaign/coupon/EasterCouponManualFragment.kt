/*
 * The fragment builds its own Easter campaign component in onAttach to get its tracker. onCreate
 * sets a title-less wide dialog style. The view has a close control that dismisses the dialog.
 * Each onResume reports a manual view through the tracker.
 */
package de.mineto.app.components.easter_campaign.coupon

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseDialogFragment
import de.mineto.app.components.easter_campaign.DaggerEasterCampaignComponent
import de.mineto.app.components.easter_campaign.EasterCampaignModule
import javax.inject.Inject

/**
 * Dialog explaining how the instant coupon is redeemed.
 */
class EasterCouponManualFragment : BaseDialogFragment() {

    /**
     * Set in onAttach; lateinit, so any read before injection throws.
     */
    @Inject
    lateinit var tracker: EasterCouponTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach sets tracker before onResume reads it. Every attach builds a new
        // component and so a new tracker.
        DaggerEasterCampaignComponent
                .builder()
                .applicationComponent(ReweApp.component(context))
                .easterCampaignModule(EasterCampaignModule())
                .build()
                .inject(this@EasterCouponManualFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DialogTheme_Wide)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the view itself.
        return inflater.inflate(R.layout.fragment_easter_coupon_manual, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close control only dismisses; it reports nothing.
        view.findViewById<View>(R.id.easterCouponManualClose).setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog is counted again.
        tracker.trackCouponManualView()
    }
}
