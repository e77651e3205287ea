/*
 * Shows a screen of links, where each link label opens a URL from string resources and records a
 * click event. onComponentCreated injects the dependencies and builds the tracking delegate that
 * onResume and trackClick read later. Because that field is lateinit, the hook must run before
 * onResume, or the access throws. onViewCreated wires up the labels, and onResume sets the action
 * bar title and reports the screen through the delegate.
 */
package de.mineto.app.components.payback.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import de.mineto.app.R
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import javax.inject.Inject

class PaybackFragment: InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    @Inject internal lateinit var customTabsManager: CustomTabsManager
    @Inject internal lateinit var tracker: Tracker
    /**
     * This is created with this screen's page name in onComponentCreated. Reading it before that
     * throws.
     */
    private lateinit var trackingDelegate: TrackingDelegate

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
        trackingDelegate = component.trackingDelegateFactory()
                .create("rewe-services:payback")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_payback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each label calls its own handler when clicked. requireView returns the view just passed
        // in, since it is already set at this point.
        requireView().findViewById<TextView>(R.id.paybackLinkActivateEcouponLabel).setOnClickListener { onActivateEcouponClick() }
        requireView().findViewById<TextView>(R.id.paybackLinkAppLabel).setOnClickListener { onAppClick() }
        requireView().findViewById<TextView>(R.id.paybackLinkHighlightsLabel).setOnClickListener { onHighlightsClick() }
        requireView().findViewById<TextView>(R.id.paybackLinkRedeemShoppingCouponLabel).setOnClickListener { onRedeemShoppingCouponClick() }
        requireView().findViewById<TextView>(R.id.paybackLinkSignUpLabel).setOnClickListener { onSignUpClick() }

        // Without a movement method, link spans in a TextView do not respond to taps.
        requireView().findViewById<TextView>(R.id.paybackSection2LinkText).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onResume() {
        super.onResume()

        // The title is set on every resume rather than once, so it is applied again whenever the
        // screen returns to the foreground.
        ActionBarUtils.setTitle(nonNullActivity, R.string.feature_payback)

        trackingDelegate.onResume()
    }

    private fun onActivateEcouponClick() {
        startActivityWithLink(R.string.payback_link_activate_ecoupon_url)
        trackClick("PaybackEcoupon")
    }

    private fun onAppClick() {
        // Unlike the other links, this one uses a plain ACTION_VIEW intent instead of a custom
        // tab, so the system picks the app that handles the URL.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.payback_link_app_url)))
        nonNullContext.startActivity(intent)
        trackClick("PaybackApp")
    }

    private fun onHighlightsClick() {
        startActivityWithLink(R.string.payback_link_highlights_url)
        trackClick("PaybackAktionen")
    }

    private fun onRedeemShoppingCouponClick() {
        startActivityWithLink(R.string.payback_link_redeem_shopping_coupon_url)
        trackClick("PaybackGutschein")
    }

    private fun onSignUpClick() {
        startActivityWithLink(R.string.payback_link_sign_up_url)
        trackClick("PaybackNeuanmeldung")
    }

    /**
     * Resolves the string resource to a URL and opens it through the injected manager, using the
     * fragment's context.
     */
    private fun startActivityWithLink(@StringRes urlStringResId: Int) {
        customTabsManager.openCustomTab(
                nonNullContext,
                getString(urlStringResId))
    }

    private fun trackClick(info: String) {
        // Each click is tagged with the delegate's page name plus one event carrying the given
        // label. The builder chain ends with publish.
        val page = trackingDelegate.trackingPage
        tracker.trackClick(page)
                .add(TrackingEvent(info))
                .publish()
    }
}
