/*
 * Shows one handout image in a zoomable WebView and passes the handout's expiry to an expiry check
 * on every resume. The image URL and expiry come from arguments built by newBundle and are read
 * lazily on first use. onViewCreated sets up zoom, shows a progress view and loads a small HTML
 * page with one image tag pointing at a WebP URL made from the image URL. When the page finishes
 * loading, the progress view is hidden after a delay.
 */
package de.mineto.app.components.handout.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import de.mineto.app.R
import de.mineto.app.components.handout.Constants
import de.mineto.app.components.handout.Constants.BUNDLE_EXTRA_EXPIRES
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.TimePeriodUtils
import de.mineto.app.utils.images.AkamaiUtils

class HandoutDetailFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    private val imageUrl: String by lazy {
        // A missing image URL has no fallback and is passed to missingBundleData instead.
        arguments?.getString(BUNDLE_EXTRA_IMAGE_URL) ?: BundleUtils.missingBundleData(BUNDLE_EXTRA_IMAGE_URL)
    }

    private val expires: Long by lazy {
        // A missing arguments bundle and a missing key both give EXPIRES_DEFAULT.
        arguments?.getLong(BUNDLE_EXTRA_EXPIRES, Constants.EXPIRES_DEFAULT) ?: Constants.EXPIRES_DEFAULT
    }

    /**
     * Kept as a field so the page-finished callback, which runs later, can hide the progress view.
     * It stays null until onViewCreated.
     */
    private var progressViewHelper: ProgressViewHelper? = null

    /**
     * Assigned in onComponentCreated and used in onResume, so injection must happen before the
     * first resume.
     */
    private lateinit var trackingDelegate: TrackingDelegate

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)

        trackingDelegate = component.trackingDelegateFactory()
                .create("angebote",
                        "prospektdetail")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        actionBarActivity.useUpAsBack = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_handout_detail, container, false)

    override fun onResume() {
        super.onResume()
        trackingDelegate.onResume()
        TimePeriodUtils.finishActivityIfTimeExpired(expires, nonNullActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<WebView>(R.id.handoutDetail).settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
        }
        ProgressViewHelper(requireView().findViewById(R.id.progressView), requireView().findViewById(R.id.handoutDetail)).apply {
            // Progress is shown before the page load starts, so it covers the WebView until
            // onPageFinished.
            showProgressView(true)
            progressViewHelper = this
        }
        requireView().findViewById<WebView>(R.id.handoutDetail)
                .webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                // The hide runs PROGRESS_DELAY, 500 ms, after loading ends, and the safe call
                // skips it while the helper is null.
                Handler().postDelayed({
                    progressViewHelper?.showProgressView(false)
                }, PROGRESS_DELAY.toLong())
            }
        }
        // The image sits in a bare HTML body, so the wide-viewport and zoom settings above apply
        // to it.
        requireView().findViewById<WebView>(R.id.handoutDetail).loadData("<body><img src=\"" + AkamaiUtils.createWebPImageUrl(imageUrl) + "\"></body>", HTML_TEXT_HEADER_VALUE, UTF_8_HEADER_VALUE)
    }

    companion object {
        private const val BUNDLE_EXTRA_IMAGE_URL = "BUNDLE_EXTRA_IMAGE_URL"
        private const val PROGRESS_DELAY = 500
        private const val HTML_TEXT_HEADER_VALUE = "text/html"
        private const val UTF_8_HEADER_VALUE = "utf-8"


        /**
         * The capacity of 2 matches the two values put. The image URL key is private, so this
         * method is how callers build the arguments that imageUrl and expires read.
         */
        fun newBundle(imageUrl: String, expires: Long): Bundle = Bundle(2).apply {
            putString(BUNDLE_EXTRA_IMAGE_URL, imageUrl)
            putLong(BUNDLE_EXTRA_EXPIRES, expires)
        }

    }

}
