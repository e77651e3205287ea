/*
 * Shows a campaign page in a WebView, with a progress overlay until the page finishes or fails.
 * Links that use the app's deep link scheme leave the WebView and go to the system as ACTION_VIEW
 * intents; all other links load inside it.
 */
package de.mineto.app.components.shop.campaign.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import de.mineto.app.R
import de.mineto.app.components.shop.campaign.Constants.BUNDLE_KEY_URL
import de.mineto.app.components.shop.campaign.Constants.DEEP_LINK_SCHEME
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SnackUtils

import javax.inject.Inject

/**
 * Loads the campaign URL; app deep links found on the page are handed to the system.
 */
class CampaignWebViewFragment : InjectableFragment() {

    @Inject
    lateinit var snackUtils: SnackUtils

    private var progressViewHelper: ProgressViewHelper? = null

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_webview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.webview)
        progressViewHelper = ProgressViewHelper(view.findViewById(R.id.reweProgressView), webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                progressViewHelper?.showProgressView(false)
            }

            @Suppress("OverridingDeprecatedMember")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                // Errors can arrive after the fragment is detached, when requireView would throw,
                // so nothing is shown then.
                if (isAdded) {
                    progressViewHelper?.showProgressView(false)
                    snackUtils.showErrorSnack(requireView(), R.string.error_snack_other)
                }
            }

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the WebView load the URL itself, for example an https page;
                // only URLs that begin with the scheme followed by :// are sent out.
                if (!url.startsWith("$DEEP_LINK_SCHEME://")) {
                    return false
                }
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                // true tells the WebView not to load the deep link itself.
                return true
            }
        }
        // Shown before loading starts; onPageFinished or onReceivedError hides it.
        progressViewHelper?.showProgressView(true)
        // Arguments come from newInstance; without them requireArguments throws, and a missing URL
        // fails at !!.
        webView.loadUrl(requireArguments().getString(BUNDLE_KEY_URL)!!)
    }

    companion object {
        fun newInstance(url: String) = CampaignWebViewFragment().apply {
            arguments = Bundle(1).apply { putString(BUNDLE_KEY_URL, url) }
        }
    }
}
