package de.mineto.app.utils.webview

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * One set of callbacks for every API level; [wrap] turns it into the [WebViewClient] a WebView
 * takes, forwarding the old (url based) and the new (request based) platform callbacks alike.
 */
open class CompatWebViewClient {

    open fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {}

    open fun onPageFinished(webView: WebView, url: String) {}

    open fun onReceivedError(webView: WebView, errorCode: Int, isMainFrame: Boolean, failingUrl: String) {}

    /**
     * Returns true when the url was handled here and the WebView must not load it.
     */
    open fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean = false

    /**
     * Called before each request; the request's headers may be changed here.
     */
    open fun shouldInterceptRequest(webView: WebView, request: WebResourceRequest) {}

    companion object {

        @JvmStatic
        fun wrap(client: CompatWebViewClient): WebViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                client.onPageStarted(view, url.orEmpty(), favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                client.onPageFinished(view, url.orEmpty())
            }

            // Before API 23 only main frame errors are reported.
            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                client.onReceivedError(view, errorCode, true, failingUrl.orEmpty())
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                client.onReceivedError(view, error.errorCode, request.isForMainFrame, request.url.toString())
            }

            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean =
                client.shouldOverrideUrlLoading(view, url.orEmpty())

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                client.shouldOverrideUrlLoading(view, request.url.toString())

            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                client.shouldInterceptRequest(view, request)
                return super.shouldInterceptRequest(view, request)
            }
        }
    }
}
