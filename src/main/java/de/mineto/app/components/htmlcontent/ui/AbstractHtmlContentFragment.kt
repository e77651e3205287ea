/*
 * Shows an HTML page in a WebView, loading it either from HTML stored under a preference key or
 * from a web URL, both taken in onCreate from the HtmlPage a subclass supplies. onViewCreated
 * wires up the views and a WebView client. onResume sets the title, notifies tracking and starts a
 * load. The client's callbacks then end that load through hideLoaderView, which either reveals the
 * page or swaps in an error view whose retry reloads. Links tapped in the page are routed by
 * prefix to a deep link, the dialer, a mail chooser, the WebView itself or a custom tab.
 */
package de.mineto.app.components.htmlcontent.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.app.ShareCompat

import de.mineto.app.R
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.htmlcontent.HtmlPage
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory
import de.mineto.app.config.HtmlPagePreferences
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.IntentUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.VersionUtils
import de.mineto.app.utils.webview.CompatWebViewClient
import de.mineto.common.extensions.isNotNullOrEmpty
import de.mineto.common.log.Logger

import javax.inject.Inject

/**
 * A fragment displaying content shown via WebView.
 */
abstract class AbstractHtmlContentFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    private val log = Logger(AbstractHtmlContentFragment::class.java)

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var customTabsManager: CustomTabsManager

    @Inject
    internal lateinit var versionUtils: VersionUtils

    @Inject
    internal lateinit var htmlPagePreferences: HtmlPagePreferences

    @Inject
    internal lateinit var trackingDelegateFactory: TrackingDelegateFactory

    /**
     * Key for htmlPagePreferences. When it is non-empty, it takes precedence over webUrl in
     * loadWebView.
     */
    private var prefName: String? = null

    /**
     * Created in onViewCreated, so it is null before then, and calls through it are skipped while
     * it is null.
     */
    private var progressViewHelper: ProgressViewHelper? = null

    /**
     * String resource for the action bar title. It also selects the imprint version substitution
     * in loadWebView, and stays zero until onCreate runs.
     */
    private var titleId: Int = 0

    /**
     * Stays null when the subclass returns no trackingPage, in which case onResume tracks nothing.
     */
    private var trackingDelegate: TrackingDelegate? = null

    private var webUrl: String? = null

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        actionBarActivity.useUpAsBack = true

        // Copies the subclass's HtmlPage values once; later lifecycle calls read these fields
        // rather than htmlPage.
        titleId = htmlPage.titleResId
        prefName = htmlPage.sharedPrefsKey
        webUrl = htmlPage.webUrl
        trackingDelegate = trackingPage?.let { trackingDelegateFactory.create(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressViewHelper = ProgressViewHelper(
            requireView().findViewById<View>(R.id.reweProgressView),
            requireView().findViewById<View>(R.id.webview)
        )

        ErrorStates.setUpErrorStateView(requireView().findViewById<ErrorStateView>(R.id.errorState), 0)

        val webView = requireView().findViewById<WebView>(R.id.webview)
        webView.webViewClient = CompatWebViewClient.wrap(object : CompatWebViewClient() {
            private val DEEP_LINK_START = "rewe://"
            private val MOBILE_API = "https://mobile-api.shop.example"
            private val REWE = "https://www.shop.example"
            private val MAIL_TO = "mailto:"
            private val PHONE_NUMBER_START = "tel:"
            // Set by onReceivedError before the same load's onPageFinished reads it, then reset
            // there so the next load starts without an error.
            internal var hasMainFrameError = false

            override fun onPageFinished(view: WebView, url: String) {
                runIfAdded {
                    hideLoaderView(false)
                    // A main-frame failure leaves the WebView hidden behind the error view that
                    // hideLoaderView(true) has already shown.
                    if (hasMainFrameError) {
                        getView()?.findViewById<View>(R.id.webview)?.setGone()
                    } else {
                        getView()?.findViewById<View>(R.id.webview)?.setVisible()
                    }
                    hasMainFrameError = false
                }
            }

            override fun onReceivedError(view: WebView, errorCode: Int, mainFrame: Boolean, failingUrl: String) {
                // Assigned outside runIfAdded, so the flag is recorded even while the fragment is
                // detached.
                hasMainFrameError = mainFrame

                runIfAdded {
                    // Only main-frame failures switch to the error view; failed subresources are
                    // just logged and the partial page stays.
                    if (mainFrame) {
                        hideLoaderView(true)
                        log.error("Couldn't load HTML content with URL $failingUrl, errorCode = $errorCode")
                    } else {
                        log.warn("Couldn't load HTML content fully with URL $failingUrl, errorCode = $errorCode")
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the WebView load the URL itself.
                if (!isAdded) {
                    return false
                }

                // Branches are checked top to bottom and the first matching prefix wins. For
                // example, "tel:0123" tracks a hotline click and dials 0123, while a URL starting
                // with REWE stays in the WebView.
                return when {
                    url.startsWith(DEEP_LINK_START) -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        true
                    }
                    url.startsWith(PHONE_NUMBER_START) -> {
                        tracker.trackClick(TrackingPage.create("rewe-services:faq")).add(TrackingEvent("FaqKundenhotline")).publish()
                        IntentUtils.startDialActivityIfAvailable(nonNullContext, url.substring(PHONE_NUMBER_START.length))
                        true
                    }
                    url.startsWith(MAIL_TO) -> {
                        // Recipient, subject and body come from the parsed mailto URI, and the
                        // chooser lets the user pick a mail app.
                        val mailTo = MailTo.parse(url)
                        ShareCompat.IntentBuilder.from(requireActivity())
                            .setType("message/rfc822")
                            .addEmailTo(mailTo.to ?: "")
                            .setSubject(mailTo.subject)
                            .setText(mailTo.body)
                            .setChooserTitle(R.string.chooser_title_mail)
                            .startChooser()
                        true
                    }
                    url.startsWith(MOBILE_API) || url.startsWith(REWE) -> {
                        // Fallback to default handler: no redirect
                        false
                    }
                    else -> try {
                        // Any other URL opens in a custom tab and the hosting activity is
                        // finished, so the user does not come back to this page.
                        customTabsManager.openCustomTab(nonNullContext, url)
                        requireActivity().finish()
                        true
                    } catch (e: ActivityNotFoundException) {
                        // If no activity can handle the tab, returning false lets the WebView load
                        // the URL in place.
                        log.error("Could not launch intent from WebView", e)
                        false
                    }

                }
            }
        })

        // JavaScript is enabled for the loaded pages, and they may open windows without a user
        // gesture.
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
    }

    override fun onResume() {
        super.onResume()
        ActionBarUtils.setTitle(nonNullActivity, titleId)

        trackingDelegate?.onResume()

        // Runs on every resume, so the page is reloaded each time the fragment returns to the
        // foreground.
        loadWebView()
    }

    /**
     * Shows the progress view, then loads the stored HTML if prefName is set, otherwise webUrl.
     * With neither set, nothing is loaded.
     */
    private fun loadWebView() {
        progressViewHelper?.showProgressView(true)

        if (!prefName.isNullOrEmpty()) {
            var htmlPage = htmlPagePreferences.getHtmlPage(prefName!!)

            // Only the imprint page gets the app version inserted into its empty AppVersion span.
            if (titleId == R.string.feature_imprint) {
                htmlPage = htmlPage?.replace("<span id=\"AppVersion\"></span>", "<span>" + versionUtils.getAppVersion() + "</span>")
            }

            // A missing stored page goes straight to the error view, because no WebView callbacks
            // will fire for it.
            if (htmlPage == null) {
                logger.error("Html is null for page: " + prefName)
                hideLoaderView(true)
            } else {
                // The asset base URL makes relative links and resources in the stored HTML resolve
                // under assets/html.
                getView()?.findViewById<WebView>(R.id.webview)?.loadDataWithBaseURL(
                    "file:///android_asset/html/",
                    htmlPage, "text/html", "UTF-8", null
                )
            }
        } else if (webUrl.isNotNullOrEmpty()) {
            getView()?.findViewById<WebView>(R.id.webview)?.loadUrl(webUrl!!)
        }
    }

    /**
     * Ends the loading state. False hides the progress view; true shows the network error view.
     * That view's retry hides the error view, shows progress and calls loadWebView again. Does
     * nothing once the fragment is detached.
     */
    internal fun hideLoaderView(showErrorView: Boolean) {
        if (!isAdded) {
            return
        }

        if (showErrorView) {
            val nonNullContext = nonNullContext
            ErrorStates.setUpErrorStateViewFromNetworkState(
                nonNullContext,
                requireView().findViewById<ErrorStateView>(R.id.errorState)
            ) { _ ->
                getView()?.findViewById<View>(R.id.errorState)?.setGone()
                progressViewHelper?.showProgressView(true)
                loadWebView()
            }

            // Leaves only the error state on screen by hiding both the WebView and the progress
            // view.
            getView()?.findViewById<View>(R.id.errorState)?.setVisible()
            getView()?.findViewById<View>(R.id.webview)?.setGone()
            getView()?.findViewById<View>(R.id.reweProgressView)?.setGone()
        } else {
            progressViewHelper?.showProgressView(false)
        }
    }

    /**
     * Read once in onCreate, where it supplies the title, the preference key and the URL.
     */
    protected abstract val htmlPage: HtmlPage

    /**
     * Null disables tracking for the page.
     */
    protected abstract val trackingPage: TrackingPage?
}
