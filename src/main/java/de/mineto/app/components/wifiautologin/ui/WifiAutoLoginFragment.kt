/*
 * Shows the Wi-Fi auto-login settings screen and acts as the view for WifiAutoLoginPresenter.
 * Clicks on the switch area, the info link and the terms link go to the presenter, which calls
 * back into this view to set the switch, show the terms in a WebView dialog, open dialogs or
 * settings, and start or stop the background handler. The switch changes only through those
 * callbacks, never through the click itself. Enabling first needs the coarse location permission,
 * and the grant comes back in onRequestPermissionsResult. The presenter is injected in onAttach
 * and is started in onResume and stopped in onPause.
 */
package de.mineto.app.components.wifiautologin.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import com.afollestad.materialdialogs.MaterialDialog
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.wifiautologin.DaggerWifiAutoLoginComponent
import de.mineto.app.components.wifiautologin.WifiAutoLoginModule
import de.mineto.app.components.wifiautologin.service.ReweWifiAutoLoginHandler
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.dialogBuilder
import de.mineto.presentation.wifiautologin.settings.presenter.WifiAutoLoginPresenter
import de.mineto.presentation.wifiautologin.settings.view.WifiAutoLoginView
import javax.inject.Inject

class WifiAutoLoginFragment : BaseFragment(), WifiAutoLoginView {
    @Inject lateinit var presenter: WifiAutoLoginPresenter
    @Inject lateinit var tabsManager: CustomTabsManager

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds the feature's own component in onAttach, which runs before onCreate and
        // onViewCreated, so presenter and tabsManager are set before any listener or lifecycle
        // call reads them; the module is given this fragment.
        DaggerWifiAutoLoginComponent.builder()
            .applicationComponent(ReweApp.component(context))
            .wifiAutoLoginModule(WifiAutoLoginModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_wifi_auto_login, container, false)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        actionBarActivity.useUpAsBack = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.moreAboutWifiView).setOnClickListener {
            presenter.onAdditionalInfoClick()
        }

        requireView().findViewById<View>(R.id.autoLoginClickArea).setOnClickListener {
            val autoLoginSwitch = requireView().findViewById<SwitchCompat>(R.id.autoLoginSwitch)

            // An unchecked switch means the user asks to enable; the switch is not flipped here,
            // so it keeps whatever state the presenter last set through the view methods.
            if (!autoLoginSwitch.isChecked) {
                context?.let {
                    when {
                        // Without the permission the request is sent and this click ends; enabling
                        // resumes only in onRequestPermissionsResult, and only once the permission
                        // is granted.
                        ActivityCompat.checkSelfPermission(it, LOCATION_PERMISSION) != PackageManager.PERMISSION_GRANTED -> {
                            requestPermissions(arrayOf(LOCATION_PERMISSION), REQUEST_LOCATION)
                        }
                        else -> {
                            presenter.onEnableFreeWifi()
                        }
                    }
                }
            } else {
                presenter.onDisableFreeWifi()
            }
        }

        requireView().findViewById<TextView>(R.id.wifiTermsView).setOnClickListener {
            presenter.onTermsClick()
        }
    }

    override fun onResume() {
        super.onResume()

        // Paired with stop in onPause, which runs before super, so the presenter is active only
        // while the fragment is resumed.
        presenter.start()
    }

    override fun onPause() {
        presenter.stop()

        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first permission and result are checked, matching the single permission
        // requested above. A denial or an empty result, as when the request is interrupted, calls
        // nothing, so auto-login stays off and the switch stays unchanged.
        if (requestCode == REQUEST_LOCATION &&
                permissions.isNotEmpty() &&
                grantResults.isNotEmpty() &&
                permissions.first() == LOCATION_PERMISSION &&
                grantResults.first() == PackageManager.PERMISSION_GRANTED) {
            presenter.onEnableFreeWifi()
        }
    }

    override fun setWifiAutoLoginChecked(checked: Boolean) {
        // Sets the switch directly; the click listener sits on autoLoginClickArea, not on the
        // switch, so this triggers no enable or disable.
        requireView().findViewById<SwitchCompat>(R.id.autoLoginSwitch).isChecked = checked
    }

    override fun showTerms() {
        context?.let { context ->
            showProgressView()

            // A new WebView is built on each call and loads the terms page; the dialog appears
            // only from onPageFinished, and the progress view covers the wait.
            val view = WebView(context).apply {
                loadUrl(TERMS_URL)
            }

            view.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Skipped once the fragment is detached, because getString and the dialog need
                    // an attached fragment.
                    runIfAdded {
                        hideProgressView()

                        // Passing true to customView wraps the WebView in a scroll view; this
                        // dialog only closes and reports nothing to the presenter.
                        dialogBuilder(context)
                                .customView(view, true)
                                .cancelable(true)
                                .positiveText(getString(R.string.wifi_auto_login_manual_close))
                                .build()
                                .show()
                    }
                }
            }
        }
    }

    override fun showTermsForAccept() {
        context?.let { context ->
            showProgressView()

            // Captured by the client below: either error callback clears it, and onPageFinished,
            // which still runs after a failed load, reads it. Example: an HTTP 500 for the terms
            // page sets it false, so no dialog appears and the terms count as accepted at once.
            var loadingSuccessful = true

            val view = WebView(context).apply {
                loadUrl(TERMS_URL)
            }

            view.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                    loadingSuccessful = false
                }

                override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    loadingSuccessful = false
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // Once the fragment is detached, no dialog is shown and the presenter is not
                    // told, even though loading finished.
                    if (!isAdded) {
                        return
                    }

                    hideProgressView()

                    if (loadingSuccessful) {
                        // Only Accept reports to the presenter; Decline and cancelling just close
                        // the dialog.
                        dialogBuilder(context)
                                .cancelable(true)
                                .customView(view, true)
                                .positiveText(getString(R.string.wifi_auto_login_action_accept))
                                .onPositive { _, _ ->
                                    presenter.onTermsAccepted()
                                }
                                .negativeText(getString(R.string.wifi_auto_login_action_decline))
                                .build()
                                .show()
                    } else {
                        // terms could not be loaded. Just accept now...
                        presenter.onTermsAccepted()
                    }
                }
            }
        }
    }

    override fun showAdditionalInfos() {
        context?.let { context ->
            tabsManager.openCustomTab(context, URL_OF_USAGE)
        }
    }

    override fun checkAutoLoginSwitch() {
        requireView().findViewById<SwitchCompat>(R.id.autoLoginSwitch).isChecked = true
    }

    override fun uncheckAutoLoginSwitch() {
        requireView().findViewById<SwitchCompat>(R.id.autoLoginSwitch).isChecked = false
    }

    override fun enableFreeWifi() {
        // Starts one connection attempt right away and then starts the job; disableFreeWifi stops
        // only the job.
        context?.let { context ->
            ReweWifiAutoLoginHandler.startConnectionAttempt(context)
            ReweWifiAutoLoginHandler.startJob(context)
        }
    }

    override fun disableFreeWifi() {
        context?.let { context ->
            ReweWifiAutoLoginHandler.stopJob(context)
        }
    }

    override fun connectionIsReady(): Boolean {
        // Any active network that is connected or connecting counts as ready; with no network or
        // no attached context the result is false.
        val context = context
        if (context != null) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
        return false
    }

    override fun showBadConnectionDialog() {
        context?.let { context ->
            dialogBuilder(context)
                .content(R.string.wifi_auto_login_bad_connection_dialog_text)
                .positiveText(R.string.wifi_auto_login_bad_connection_dialog_close)
                .show()
        }
    }

    override fun showWifiSettingsNotice() {
        context?.let { context ->
            val dialog = MaterialDialog.Builder(context)
                .title(R.string.dialog_wifi_settings_notice_title)
                .customView(R.layout.dialog_wifi_settings_notice, false)
                .build()
            // The action button is part of the custom layout, so it is looked up on the built
            // dialog; a click reports to the presenter before dismissing.
            dialog.findViewById(R.id.dialog_wifi_settings_notice_action).setOnClickListener {
                presenter.onOpenWifiSettings()
                dialog.dismiss()
            }
            dialog.show()
        }

    }

    override fun openWifiSettings() {
        val context = context
        if (context != null) {
            // Opens the system Wi-Fi network picker through this action string; nothing runs when
            // the fragment has no context.
            context.startActivity(Intent("android.net.wifi.PICK_WIFI_NETWORK"))
        }
    }

    private fun showProgressView() {
        // Uses view instead of requireView, so a late WebView callback after the view is destroyed
        // does not throw.
        view?.findViewById<View>(R.id.progressView).setVisible()
    }

    fun hideProgressView() {
        view?.findViewById<View>(R.id.progressView).setGone()
    }

    companion object {
        // terms page shown in a web view, usage info opened in a custom tab
        private const val TERMS_URL = "https://partner.hotspot-provider.example/agbs/store_terms.html"
        private const val URL_OF_USAGE = "https://www.shop.example/service/wlan?app=true"

        private const val LOCATION_PERMISSION = "android.permission.ACCESS_COARSE_LOCATION"
        /**
         * Request code sent with the location request and matched in onRequestPermissionsResult.
         */
        private const val REQUEST_LOCATION = 64210

        fun newInstance() = WifiAutoLoginFragment()
    }
}
