/*
 * Shows the one web URL given in the fragment's arguments inside a WebView, with a progress
 * overlay, an error state with retry and in-page back navigation. newInstance stores the URL,
 * onCreate reads it into webUrl, onViewCreated builds the progress helper and configures the
 * WebView, and onResume starts the load. The inner client reports the outcome back through
 * hideLoaderView. The error view's visibility works as shared state: once it is visible,
 * onPageFinished no longer reveals the WebView.
 */
package de.mineto.app.components.htmlcontent.ui

import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.app.ShareCompat
import de.mineto.app.R
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.extensions.FragmentExtensions
import de.mineto.app.extensions.ViewExtensions
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.IntentUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.webview.CompatWebViewClient
import de.mineto.common.log.Logger
import javax.inject.Inject

class SimpleWebViewFragment : InjectableFragment(),
    SupportFragmentNullabilityHelperComposite {

    /**
     * Created in onViewCreated, so any earlier call through the safe-call operator does nothing.
     */
    private var progressViewHelper: ProgressViewHelper? = null
    @Inject
    internal lateinit var tracker: Tracker
    /**
     * Assigned once in onCreate; the non-null assertion there throws if the fragment was built
     * without the argument that newInstance sets.
     */
    private lateinit var webUrl: String

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webUrl = requireArguments().getString(HTML_URL_KEY)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressViewHelper = ProgressViewHelper(
            requireView().findViewById(R.id.reweProgressView),
            requireView().findViewById(R.id.webview)
        )
        ErrorStates.setUpErrorStateView(requireView().findViewById(R.id.errorState), 0)
        val webView = requireView().findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        // The inner client sends page results to hideLoaderView and takes over non-web links; it
        // is passed through CompatWebViewClient.wrap before being installed.
        webView.webViewClient = CompatWebViewClient.wrap(WebViewClient())
        setHandleChildFragmentManagerBackPress(true)
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onViewCreated means the page is requested again every time
        // the fragment resumes.
        loadWebView()
    }

    override fun onBackPressed(): Boolean {
        val webView = requireView().findViewById<WebView>(R.id.webview)
        // In-page history is used up first, and only an empty history falls back to the default
        // back handling.
        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            super.onBackPressed()
        }
    }

    private fun loadWebView() {
        progressViewHelper?.showProgressView(true)
        val webView = requireView().findViewById<WebView>(R.id.webview)
        webView.loadUrl(webUrl)
    }

    /**
     * True shows the error state with a retry action; false hides the progress overlay after
     * SHOW_CONTENT_DELAY. The isAdded check drops callbacks that arrive once the fragment is
     * detached.
     */
    fun hideLoaderView(showErrorView: Boolean) {
        if (!isAdded) {
            return
        }

        if (showErrorView) {
            // The retry hides the error view, shows progress and reloads the same webUrl.
            ErrorStates.setUpErrorStateViewFromNetworkState(nonNullContext, requireView().findViewById(R.id.errorState)) {
                ViewExtensions.setGone(requireView().findViewById(R.id.errorState))

                progressViewHelper?.showProgressView(true)
                loadWebView()
            }

            // Showing the error view also makes onPageFinished skip revealing the WebView for this
            // failed load.
            ViewExtensions.setVisible(requireView().findViewById(R.id.errorState))
            ViewExtensions.setGone(requireView().findViewById(R.id.webview))
            ViewExtensions.setGone(requireView().findViewById(R.id.reweProgressView))

        } else {
            // Hides progress 700 ms later, on the thread that calls this method.
            Handler().postDelayed({
                progressViewHelper?.showProgressView(false)
            }, SHOW_CONTENT_DELAY.toLong())

        }
    }

    inner class WebViewClient : CompatWebViewClient() {
        val logger = Logger(WebViewClient::class.java)
        private val DEEP_LINK_START = "rewe://"
        private val MAIL_TO = "mailto:"
        private val PHONE_NUMBER_START = "tel:"

        override fun onPageFinished(view: WebView, url: String) {
            FragmentExtensions.runIfAdded(this@SimpleWebViewFragment) {
                val error = requireView().findViewById<ErrorStateView>(R.id.errorState)
                // onPageFinished can fire after a failed load too, so the visible error view keeps
                // the broken page hidden.
                if (error.visibility != View.VISIBLE) {
                    hideLoaderView(false)
                    ViewExtensions.setVisible(requireView().findViewById(R.id.webview))
                }
            }
        }

        override fun onReceivedError(view: WebView, errorCode: Int, mainFrame: Boolean, failingUrl: String) {
            if (failingUrl.startsWith(webUrl)) {
                FragmentExtensions.runIfAdded(this@SimpleWebViewFragment) {
                    hideLoaderView(true)
                    logger.error("Couldn't load HTML content with URL $failingUrl, errorCode = $errorCode")
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false lets the WebView load http and https itself. Every other scheme
            // returns true, so the WebView never navigates there, and a scheme that matches none
            // of the branches is simply dropped.
            return if (url.startsWith("http://") || url.startsWith("https://")) {
                false
            } else {
                if (url.startsWith(DEEP_LINK_START)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } else if (url.startsWith(PHONE_NUMBER_START)) {
                    tracker.trackClick(TrackingPage.create("rewe-services:faq")).add(TrackingEvent("FaqKundenhotline")).publish()
                    // Drops the "tel:" prefix, so "tel:0800123" dials "0800123".
                    IntentUtils.startDialActivityIfAvailable(nonNullContext, url.substring(PHONE_NUMBER_START.length))
                } else if (url.startsWith(MAIL_TO)) {
                    // A mailto without a recipient gets an empty string, and its subject and body
                    // are passed through as parsed.
                    val mailTo = MailTo.parse(url)
                    ShareCompat.IntentBuilder.from(requireActivity())
                        .setType("message/rfc822")
                        .addEmailTo(mailTo.to ?: "")
                        .setSubject(mailTo.subject)
                        .setText(mailTo.body)
                        .setChooserTitle(R.string.chooser_title_mail)
                        .startChooser()
                }
                true
            }
        }


    }

    companion object {

        private const val HTML_URL_KEY = "HTML_URL_KEY"
        private const val SHOW_CONTENT_DELAY = 700

        /**
         * The URL is stored under the same key that onCreate reads.
         */
        fun newInstance(url: String): SimpleWebViewFragment {
            val fragment = SimpleWebViewFragment()
            val bundle = Bundle()
            bundle.putString(HTML_URL_KEY, url)
            fragment.arguments = bundle
            return fragment
        }
    }


}
