/*
 * Shows the Easter lottery as a wide, untitled dialog. Its single button records a tracking click,
 * opens the campaign lottery URL with ACTION_VIEW and closes the dialog. The data provider and
 * tracker come from a Dagger component built on each attach, so both are set before any view
 * callback runs.
 */
package de.mineto.app.components.easter_campaign.landing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseDialogFragment
import de.mineto.app.components.easter_campaign.DaggerEasterCampaignComponent
import de.mineto.app.components.easter_campaign.EasterCampaignModule
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider
import javax.inject.Inject

class EasterLotteryFragment : BaseDialogFragment() {

    @Inject
    lateinit var dataProvider: EasterCampaignDataProvider
    @Inject
    lateinit var tracker: EasterLandingTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, after super.onAttach, because the click handler reads both
        // lateinit fields. Reading them before injection throws
        // UninitializedPropertyAccessException.
        DaggerEasterCampaignComponent
                .builder()
                .applicationComponent(ReweApp.component(context))
                .easterCampaignModule(EasterCampaignModule())
                .build()
                .inject(this@EasterLotteryFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_easter_lottery, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment applies it when it later builds the
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DialogTheme_Wide)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lottery URL is read when the button is clicked, not when the view is created.
        // Tracking is sent before the activity starts, and dismiss runs last.
        view.findViewById<Button>(R.id.easterLotteryAction).setOnClickListener {
            tracker.trackLotteryClick()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dataProvider.campaignAdditions.lotteryUrl)))
            dismiss()
        }
    }
}
