/*
 * Shows one campaign as a clickable image. The campaign comes from the fragment arguments set by
 * newInstance. Its image loads through Glide while the image view's background animation plays,
 * and a tap records a tracking event and then opens the campaign URL with a view intent. Create it
 * through newInstance, because the campaign getter fails whenever the argument is missing.
 */
package de.mineto.app.components.shop.campaign.ui

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import com.bumptech.glide.request.RequestOptions
import de.mineto.app.R
import de.mineto.app.api.models.ApiCampaign
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingCampaign
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.IntentUtils
import de.mineto.app.utils.assertBundle
import de.mineto.app.utils.assertPresence
import de.mineto.app.utils.images.GlideApp
import de.mineto.app.utils.images.GlideUtils
import de.mineto.app.utils.missingBundleData
import kotlinx.android.synthetic.main.fragment_campaign.*
import javax.inject.Inject

class CampaignFragment : InjectableFragment() {

    /**
     * Read from the arguments on every access rather than cached, and a missing entry goes to
     * missingBundleData instead of yielding null.
     */
    private val campaign: ApiCampaign get() = arguments?.getParcelable(BUNDLE_EXTRA_CAMPAIGN) ?: missingBundleData(BUNDLE_EXTRA_CAMPAIGN)

    /**
     * Expects the layout to give campaignImage an AnimationDrawable background, otherwise the cast
     * throws.
     */
    private val loadingAnimation: AnimationDrawable
        get() = campaignImage.background as AnimationDrawable

    @Inject
    lateinit var tracker: Tracker

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_campaign, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Validates the argument before the animation starts or the image load begins.
        assertBundle(arguments).assertPresence(BUNDLE_EXTRA_CAMPAIGN)

        // Kept in a local so both Glide callbacks stop the drawable captured here.
        val animation = loadingAnimation
        animation.start()

        // Skipped when the fragment has no context. Both callbacks return false, so Glide still
        // puts the loaded image or the fallback drawable into the view itself.
        context?.let { context ->
            GlideApp.with(context)
                .load(campaign.image)
                .apply(RequestOptions.errorOf(R.drawable.pict_stage_fallback))
                .listener(GlideUtils.requestListener(
                    error = {
                        animation.stop()
                        false
                    },
                    success = {
                        animation.stop()
                        false
                    }
                )).into(campaignImage)
        }
        campaignImage.setOnClickListener {
            // Tracking is published before the view intent starts, so the click is recorded even
            // if starting the activity fails.
            tracker.trackCampaignClick(TrackingCampaign(campaign.tracking)).publish()
            val intent = IntentUtils.createViewIntent(campaign.url)
            // Adds a referrer Uri so the receiving app can tell where the view request came from.
            intent.putExtra(Intent.EXTRA_REFERRER, "android-app://com.rewedigital.shop".toUri())
            startActivity(intent)
        }
    }

    companion object {

        private const val BUNDLE_EXTRA_CAMPAIGN = "BUNDLE_EXTRA_CAMPAIGN"

        fun newInstance(campaign: ApiCampaign) = CampaignFragment().apply {
            // Capacity 1 fits the single campaign entry stored here.
            arguments = Bundle(1).apply {
                putParcelable(BUNDLE_EXTRA_CAMPAIGN, campaign)
            }
        }
    }
}
