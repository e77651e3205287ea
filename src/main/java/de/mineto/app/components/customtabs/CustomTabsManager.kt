/*
 * Opens a URL in a Custom Tab with the app_red toolbar color, a shown page title and URL-bar
 * hiding, falling back to an open-in-web dialog when it cannot. If currentAuthProvider reports an
 * authorized user, the authorization is fetched on the IO scheduler, turned into a header value by
 * AuthUtils on the main thread and attached to the intent with authorize before launching. A
 * failed fetch leads to the same dialog. Unauthorized users get the plain styled intent.
 */
package de.mineto.app.components.customtabs

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import de.mineto.app.R
import de.mineto.app.components.auth.AuthUtils
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.extensions.color
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.DialogUtils
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class CustomTabsManager @Inject constructor(
    val currentAuthProvider: CurrentAuthProvider
) {
    /**
     * Opens given URL in a customized Custom Tab. If no activity can handle it, a dialog offering
     * to open the URL in the web is shown instead.
     */
    fun openCustomTab(context: Context, url: String) {
        // authorized users get the authorization header passed to the browser
        if(currentAuthProvider.isAuthorized()) launchAuthorized(context, url) else launchUnauthorized(context, url)
    }

    private fun launchAuthorized(context: Context, url: String) {
        // Both callbacks run on the main thread because they either show a dialog or start an
        // activity from context.
        currentAuthProvider.provideAuthorization().subscribeOnIO().observeOnMainThread()
                .subscribeBy (onError = {
                    DialogUtils.showOpenInWebDialog(context, url)
                }, onSuccess = {
                    val customTabsIntent = createCustomTabIntent(context).authorize(AuthUtils.createAuthorizationHeaderValue(it))

                    launchSafely(context, customTabsIntent, url)
                })
    }

    private fun launchUnauthorized(context: Context, url: String) {
        // fallback to unauthorized
        launchSafely(context, createCustomTabIntent(context), url)
    }

    private fun launchSafely(context: Context, customTabsIntent: CustomTabsIntent, url: String) {
        try {
            // launchUrl throws ActivityNotFoundException when nothing on the device can view the
            // URL, and that case ends in the same dialog as a failed authorization fetch.
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            DialogUtils.showOpenInWebDialog(context, url)
        }
    }

    /**
     * A fresh builder is used on every launch, so the headers extra added for an authorized launch
     * never carries over into a later unauthorized one.
     */
    private fun createCustomTabIntent(context: Context): CustomTabsIntent {
        return CustomTabsIntent.Builder()
            .setToolbarColor(context.color(R.color.app_red))
            .setShowTitle(true)
            .enableUrlBarHiding()
            .build()
    }
}
