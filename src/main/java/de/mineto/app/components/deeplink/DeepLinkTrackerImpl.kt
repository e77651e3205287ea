/*
 * Reports each raw deep link to two sinks: adjustTracker is called synchronously, then an
 * ApiDeeplink is posted through DeeplinkApi on the IO scheduler. API errors are logged and
 * swallowed by onErrorComplete, so they never reach the caller. The subscription is not kept, so
 * the post runs fire-and-forget.
 */
package de.mineto.app.components.deeplink

import de.mineto.app.api.endpoint.DeeplinkApi
import de.mineto.app.api.models.ApiDeeplink
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO

import javax.inject.Inject

class DeepLinkTrackerImpl @Inject constructor(
        private val adjustTracker: AdjustTracker,
        private val deepLinkApi: DeeplinkApi
) : DeepLinkTracker {

    override fun trackDeepLink(uriString: String) {
        // Adjust
        adjustTracker.appWillOpenUrl(uriString)
        // Shop API
        deepLinkApi
                .postDeeplink(ApiDeeplink(uriString))
                .subscribeOnIO()
                .doOnError { Logger.error("Error tracking deep-link $uriString using API", cause = it) }
                .onErrorComplete()
                .subscribe()
    }

}
