/*
 * Dispatches raw deep-link strings by passing each one to the tracker, then parsing it with
 * ReweUri.parse and routing it by scheme. Tracking comes first, so links that are later rejected
 * are still tracked. Only SCHEME_REWE reaches ReweDeepLinkHandler, which is built here around the
 * injected navigator. Any other scheme is only logged as a warning.
 */
package de.mineto.app.components.deeplink

import de.mineto.app.components.deeplink.model.ReweUri
import de.mineto.common.log.Logger

import javax.inject.Inject

class DeepLinkManagerImpl @Inject constructor(
    private val tracker: DeepLinkTracker,
    navigator: DeepLinkNavigator
) : DeepLinkManager {
    private val logger by lazy { Logger(javaClass) }
    private val reweDeepLinkHandler: DeepLinkHandler = ReweDeepLinkHandler(navigator)

    override fun handleDeepLink(uriString: String) {
        tracker.trackDeepLink(uriString)

        val deeplinkUri = ReweUri.parse(uriString)
        when (deeplinkUri.scheme) {
            SCHEME_REWE -> {
                reweDeepLinkHandler.handleDeepLink(deeplinkUri)
            }
            else -> logger.warn("Link can't be handled: $uriString")
        }
    }

    private companion object {
        @Deprecated("Deprecated scheme")
        private const val SCHEME_REWE = "rewe"
    }
}
