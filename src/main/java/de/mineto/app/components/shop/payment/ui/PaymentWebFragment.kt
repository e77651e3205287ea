/*
 * Runs a web-based payment step: it asks PaymentController to start the payment named by the
 * request id and method in its arguments, then either finishes at once or loads the returned
 * request into a WebView. The nested WebViewClient checks each finished page for success or
 * failure callback paths and otherwise hides the progress view. Callers build arguments with
 * newBundle. Injection must come before initTracking, and onViewCreated must set
 * progressViewHelper before loadPaymentUrl runs. The payment subscription is held in disposables
 * and cleared together with the view.
 */
package de.mineto.app.components.shop.payment.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import de.mineto.app.R
import de.mineto.app.api.ApiError
import de.mineto.app.api.requests.shop.payment.ApiReusePaymentDataOption
import de.mineto.app.api.responses.shop.payment.ApiPaymentResponse
import de.mineto.app.api.responses.shop.payment.ApiPaymentResponse.ApiPaymentRequestData
import de.mineto.app.components.shop.payment.AbstractPaymentFragment
import de.mineto.app.components.shop.payment.Constants.BUNDLE_PAYMENT_METHOD
import de.mineto.app.components.shop.payment.PaymentController
import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.webview.CompatWebViewClient
import de.mineto.common.log.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

@Suppress("TooManyFunctions")
class PaymentWebFragment : AbstractPaymentFragment() {

    companion object {
        private const val BUNDLE_PAYMENT_REQUEST_ID = "BUNDLE_PAYMENT_REQUEST_ID"
        /**
         * These path fragments are matched with contains against only the path of each finished
         * page, so the host and the query string play no part.
         */
        private const val URL_PAYPAL_SUCCESS = "/callback/paypal/success/"
        private const val URL_CREDIT_CARD_SUCCESS = "/callback/paygate/success/"
        private const val URL_PAYPAL_ERROR = "/callback/paypal/cancel/"
        private const val URL_CREDIT_CARD_ERROR = "/callback/paygate/failure/"
        /**
         * Milliseconds; converted with toLong for Handler.postDelayed.
         */
        private const val PROGRESS_DELAY = 500
        /**
         * Compared with ApiError.statusCode in loadPaymentUrl to choose result code 42 instead of
         * 40.
         */
        private const val HTTP_STATUS_CODE_TIMEOUT = 500

        /**
         * Writes both arguments under the same keys that the lazy paymentMethod and
         * paymentRequestId read back.
         */
        fun newBundle(paymentMethod: PaymentMethod, paymentRequestId: String): Bundle =
            Bundle(1)
                .apply {
                    putParcelable(BUNDLE_PAYMENT_METHOD, paymentMethod)
                    putString(BUNDLE_PAYMENT_REQUEST_ID, paymentRequestId)
                }
    }

    private val log: Logger = Logger(javaClass)
    private val handler = Handler()

    @Inject internal lateinit var paymentController: PaymentController
    @Inject internal lateinit var trackingDelegateFactory: TrackingDelegateFactory

    private lateinit var progressViewHelper: ProgressViewHelper
    private lateinit var trackingDelegate: TrackingDelegate

    /**
     * First read by initTracking during onComponentCreated; a missing argument goes to
     * BundleUtils.missingBundleData instead of yielding null.
     */
    private val paymentMethod: PaymentMethod by lazy {
        arguments?.getParcelable<PaymentMethod>(BUNDLE_PAYMENT_METHOD)
            ?: BundleUtils.missingBundleData(BUNDLE_PAYMENT_METHOD)
    }

    private val paymentRequestId: String by lazy {
        arguments?.getString(BUNDLE_PAYMENT_REQUEST_ID)
            ?: BundleUtils.missingBundleData(BUNDLE_PAYMENT_REQUEST_ID)
    }

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Injection must happen first because initTracking reads trackingDelegateFactory.
        component.inject(this)
        initTracking()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payment_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val progressView = requireView().findViewById<View>(R.id.progressView)
        val webView = requireView().findViewById<View>(R.id.webView)
        progressViewHelper = ProgressViewHelper(progressView, webView)

        loadPaymentUrl()
    }

    override fun onDestroyView() {
        // clear disposes the running payment call so its callbacks stop after the view is gone,
        // but it leaves the container usable if a new view subscribes again.
        disposables.clear()
        super.onDestroyView()
    }

    private fun initTracking() {
        // Only PAYPAL and CREDIT_CARD are accepted; any other methodType throws here, during
        // component creation, before any view exists.
        val trackingScreenId = when (paymentMethod.methodType) {
            "PAYPAL" -> "shop:paymentoptions:paypal"
            "CREDIT_CARD" -> "shop:paymentoptions:kreditkarte"
            else -> throw IllegalArgumentException("Unhandled payment method " + paymentMethod.methodType)
        }
        trackingDelegate = trackingDelegateFactory.create(trackingScreenId)
    }

    override fun onResume() {
        super.onResume()
        trackingDelegate.onResume()
    }

    private fun loadPaymentUrl() {
        // Hidden again by onPageFinished once an ordinary page loads; success and failure paths
        // leave it shown.
        progressViewHelper.showProgressView(true)

        disposables += paymentController
            .performWebPayment(paymentRequestId, paymentMethod.methodType, getReusePaymentDataOption(paymentMethod))
            .observeOnMainThread()
            .subscribeBy(
                onError = { error ->
                    log.error("Error happened while performing web payment", error)
                    runIfAdded {
                        // 42: server timed out, 40: generic failure
                        when {
                            (error is ApiError) && (error.statusCode == HTTP_STATUS_CODE_TIMEOUT) ->
                                onPaymentFailed(42)
                            else ->
                                onPaymentFailed(40)
                        }
                    }
                },
                onSuccess = { response ->
                    runIfAdded {

                        // A server-supplied request wins; only when it is null is fallbackUrl
                        // wrapped as a plain GET with an empty body and no headers. For example, a
                        // null paymentRequest with fallbackUrl set loads that URL by GET.
                        var requestData = response.paymentRequest
                        if (null == requestData) {
                            requestData = response.fallbackUrl?.let {
                                ApiPaymentResponse.ApiPaymentRequestData(
                                    method = ApiPaymentRequestData.RequestMethod.GET,
                                    url = it,
                                    body = "",
                                    headers = emptyMap()
                                )
                            }
                        }

                        if (null != requestData) {
                            loadWebView(requestData)
                        } else {
                            // With neither a request nor a fallback URL there is nothing to
                            // display, so the payment is reported as succeeded right away.
                            onPaymentSucceeded()
                        }
                    }
                })
    }

    private fun loadWebView(request: ApiPaymentResponse.ApiPaymentRequestData) {
        requireView().findViewById<WebView>(R.id.webView).apply {

            settings.javaScriptEnabled = true
            // The request headers are handed to the client so that shouldInterceptRequest can add
            // them to main-frame requests.
            webViewClient = CompatWebViewClient.wrap(WebViewClient(request.headers))

            when (request.method) {
                ApiPaymentRequestData.RequestMethod.GET -> loadUrl(request.url, request.headers)
                // POST sends the body as UTF-8 bytes, and a null body as an empty array; unlike
                // GET, it passes no headers to postUrl.
                ApiPaymentRequestData.RequestMethod.POST -> postUrl(request.url, request.body.orEmpty().toByteArray())
            }
        }
    }

    /**
     * shouldBeSaved is checked first, so a method with both flags set gets SAVE_NEW_DATA; with
     * neither flag set the result is NONE.
     */
    private fun getReusePaymentDataOption(paymentMethod: PaymentMethod): ApiReusePaymentDataOption {
        return when {
            paymentMethod.shouldBeSaved -> ApiReusePaymentDataOption.SAVE_NEW_DATA
            paymentMethod.hasExistingData -> ApiReusePaymentDataOption.USE_EXISTING_DATA
            else -> ApiReusePaymentDataOption.NONE
        }
    }

    inner class WebViewClient(private val headers: Map<String, String> = emptyMap()) : CompatWebViewClient() {
        override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
            log.debug("Payment in progress, loading url: $url")
            super.onPageStarted(webView, url, favicon)
        }

        override fun shouldInterceptRequest(webView: WebView, request: WebResourceRequest) {
            // Only main-frame requests get the headers merged into their header map; subresource
            // requests are left unchanged.
            if (request.isForMainFrame) {
                request.requestHeaders.putAll(headers)
            }
        }

        override fun onPageFinished(webView: WebView, url: String) {
            log.debug("Payment in progress, done loading url: $url")
            runIfAdded {
                // The outcome is read from the path fragments in the path of the finished URL;
                // success is checked before failure. Any other page only hides the progress view,
                // 500 ms after it finishes loading.
                val path = Uri.parse(url).path.orEmpty()
                when {
                    // Example: a finished path of /shop/callback/paygate/success/ matches the
                    // second test here and reports success.
                    path.contains(URL_PAYPAL_SUCCESS) || path.contains(URL_CREDIT_CARD_SUCCESS) -> {
                        log.debug("Payment succeeded with url: $url")
                        onPaymentSucceeded()
                    }
                    path.contains(URL_PAYPAL_ERROR) || path.contains(URL_CREDIT_CARD_ERROR) -> {
                        log.error("Payment failed with url: $url")
                        onPaymentFailed(40)
                    }
                    else -> handler.postDelayed({ progressViewHelper.showProgressView(false) }, PROGRESS_DELAY.toLong())
                }
            }
        }

        override fun onReceivedError(webView: WebView, errorCode: Int, isMainFrame: Boolean, failingUrl: String) {
            runIfAdded {
                // Errors on subresources are ignored; only a failing main page ends the payment,
                // and it always does so with code 40.
                if (isMainFrame) {
                    log.error("Payment failed with code: $errorCode and url: $failingUrl")
                    onPaymentFailed(40)
                }
            }
        }
    }
}
