/*
 * Lets an activity check whether the chosen shop service is supported, by acting as the view for a
 * ServiceCheckerPresenter. When built, it injects its dependencies through a Dagger component that
 * receives this delegate as the view. It then registers on the given lifecycle, so the presenter
 * starts on ON_START and stops on ON_STOP. The presenter calls back to show a warning dialog, open
 * the service chooser or open the shop web page. The dialog's buttons report the user's choice
 * back to the presenter.
 */
package de.mineto.app.components.shop.store.checker

import android.app.Activity
import android.app.AlertDialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import de.mineto.app.R
import de.mineto.app.api.ApiEndpointProvider
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewActivity
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.inject.modules.DaggerServiceCheckerComponent
import de.mineto.presentation.shop.servicechecker.ServiceCheckerPresenter
import de.mineto.presentation.shop.servicechecker.ServiceCheckerView

import javax.inject.Inject

class ShopServiceCheckerDelegate(activityComponent: ActivityComponent, lifecycle: Lifecycle) : ServiceCheckerView, LifecycleObserver {

    @Inject
    lateinit var presenter: ServiceCheckerPresenter

    @Inject
    lateinit var context: Activity

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    @Inject
    lateinit var endpointProvider: ApiEndpointProvider

    private var alertDialog: AlertDialog? = null

    init {
        // Injection has to finish before the observer is added. Adding an observer to a lifecycle
        // that has already started dispatches ON_START right away, and start() needs the
        // presenter.
        DaggerServiceCheckerComponent.builder()
                .dependency(activityComponent)
                .view(this)
                .build()
                .inject(this)
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        presenter.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        presenter.stop()
        // Dismissing here keeps the dialog from staying open after the activity stops. Nothing in
        // start() shows it again.
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun showUnsupportedServiceWarning(continueWithUnsupported: Boolean) {
        alertDialog = AlertDialog.Builder(context).apply {
            setTitle(R.string.service_invalid_warning_title)
            setMessage(R.string.service_invalid_warning_message)
            setNegativeButton(R.string.service_invalid_warning_cancel) { _, _ ->
                presenter.onProceedToValidService()
            }
            // When continueWithUnsupported is false, only the cancel button is offered. Because
            // the dialog can't be cancelled, the user's only way on is then
            // onProceedToValidService.
            if (continueWithUnsupported) {
                setPositiveButton(R.string.service_invalid_warning_ok) { _, _ ->
                    presenter.onProceedWithUnsupported()
                }
            }
            setCancelable(false)
        }.create().apply {
            show()
        }
    }

    override fun showServiceChooser() {
        context.startActivity(ServiceChooserActivity.newIntent(context))
    }

    override fun continueWithUnsupported() {
        // The shop endpoint opens in the in-app web view activity rather than in a custom tab.
        context.startActivity(SimpleWebViewActivity.newIntent(context, endpointProvider.webviewShopEndpoint))
    }

}
