/*
 * Shows a dialog that fetches an HTML file from the static content API and renders it in a
 * WebView, with a progress view visible until the page has loaded. showDialog registers the helper
 * as an observer of the fragment's lifecycle, builds and shows the dialog, then subscribes to the
 * fetch. On success, readHtml turns the body into a string and showInfoHtml loads it. On failure,
 * handleError closes the dialog and shows an error snack. The dialog field is shared by these
 * callbacks and onStop, which dismisses and clears it when the fragment stops.
 */
package de.mineto.app.components.shop.ui

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.R
import de.mineto.app.api.ApiError
import de.mineto.app.api.SafeResponseSingleObserver
import de.mineto.app.api.StaticContentApi
import de.mineto.app.extensions.FragmentExtensions
import de.mineto.app.extensions.ViewExtensions
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.common.log.Logger
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.BufferedReader
import java.io.InputStreamReader

abstract class HtmlDialogHelper(private val snackUtils: SnackUtils, private val staticContentApi: StaticContentApi) : LifecycleObserver {

    /**
     * Set in showDialog and nulled on ON_STOP, so a response arriving after the fragment stopped
     * finds no dialog here.
     */
    var dialog: MaterialDialog? = null
    internal val log = Logger(javaClass)

    /**
     * Created lazily on first use; onStop removes every callback and message queued on it.
     */
    private val handler: Handler by lazy { Handler() }

    /**
     * The optional builder hook runs after the title, close button and custom view are set, so it
     * can override them; viewHolderOption runs after the progress view is made visible.
     */
    fun showDialog(fragment: Fragment, htmlFilename: String, @StringRes titleResource: Int, @StringRes errorResource: Int = R.string.html_dialog_error, dialogBuilder: ((MaterialDialog.Builder) -> Unit)? = null, viewHolderOption: ((ViewHolder) -> Unit)? = null) {
        // Registering here is what makes onStop run, so the dialog is dismissed when this fragment
        // stops.
        fragment.lifecycle.addObserver(this)

        val view = LayoutInflater.from(fragment.context).inflate(R.layout.component_html_dialog_helper, null)
        val viewHolder = ViewHolder(view)
                .apply {
                    progressAnimationView.visibility = View.VISIBLE
                    viewHolderOption?.invoke(this)
                }

        DialogUtils.dialogBuilder(fragment.requireContext())
                .title(titleResource)
                .positiveText(R.string.close)
                .customView(view, false)
                .apply {
                    dialogBuilder?.invoke(this)
                }
                .run {
                    // Keeps the shown dialog so the fetch callbacks and onStop can reach it.
                    this@HtmlDialogHelper.dialog = this.show()
                }

        staticContentApi.fetch(htmlFilename)
                .observeOnMainThread()
                .subscribe(object : SafeResponseSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccessResponse(response: Response<ResponseBody>) {
                        // The response may arrive after the fragment was detached; rendering is
                        // then skipped.
                        if (FragmentExtensions.isNotAdded(fragment)) return
                        // A missing body thrown by readHtml, or any failure while loading the
                        // HTML, goes through the same error path as an API error.
                        try {
                            showInfoHtml(fragment, viewHolder, readHtml(response))
                        } catch (e: Exception) {
                            handleError(fragment.requireActivity(), dialog!!, errorResource, e)
                        }
                    }

                    override fun onApiError(error: ApiError) {
                        log.error("Error happened while getting static content", error)
                        // Without an attached fragment there is no activity to anchor the snack,
                        // so the error is only logged.
                        if (fragment.isAdded) {
                            dialog?.let { handleError(fragment.requireActivity(), it, errorResource, error) }
                        }
                    }
                })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        dialog?.dismiss()
        dialog = null

        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Reads the whole body as one string; a null body throws IllegalArgumentException, and use
     * closes the reader even when reading fails.
     */
    internal fun readHtml(response: Response<ResponseBody>): String {
        val inputStreamReader =
                InputStreamReader(response.body()?.byteStream()
                        ?: throw IllegalArgumentException("Mandatory response body missing"))
        return BufferedReader(inputStreamReader).use { bufferedReader -> bufferedReader.readText() }
    }

    /**
     * Closes the dialog first, then shows the error snack on the activity's root content view and
     * logs the cause.
     */
    internal fun handleError(activity: Activity, dialog: Dialog, @StringRes resource: Int, cause: Throwable) {
        dialog.dismiss()
        snackUtils.showErrorSnack(activity.findViewById(android.R.id.content), resource)
        log.error("Error while loading/displaying HTML file.", cause)
    }

    internal fun showInfoHtml(fragment: Fragment, viewHolder: ViewHolder, html: String) {
        viewHolder.webView.let { webView ->
            webView.webViewClient = object : WebViewClient() {
                // The progress views are hidden 300 ms after loading finishes, posted on the
                // container; this is skipped if the fragment is no longer added.
                override fun onPageFinished(view: WebView, url: String) {
                    if (FragmentExtensions.isNotAdded(fragment)) return
                    viewHolder.webViewContainer.postDelayed({
                        viewHolder.progressAnimationView.visibility = View.GONE
                        viewHolder.progressContainer.visibility = View.GONE
                    }, 300)
                }
            }
            // With this base URL, relative links in the fetched HTML resolve against the app's
            // html assets folder.
            webView.loadDataWithBaseURL("file:///android_asset/html/", html, "text/html", "UTF-8", null)
        }
    }

    /**
     * Finds the dialog layout's views once, so both the setup code and the WebView callback work
     * on the same instances.
     */
    class ViewHolder(customView: View) {

        val progressContainer: View = ViewExtensions.findById<View>(customView, R.id.progressContainer)
        val progressAnimationView: View = ViewExtensions.findById<View>(customView, com.rewedigital.shop.R.id.progressAnimationView)
        val webViewContainer: View = ViewExtensions.findById<View>(customView, R.id.webViewContainer)
        val webView: WebView = ViewExtensions.findById<WebView>(customView, com.rewedigital.shop.R.id.webView)
    }
}
