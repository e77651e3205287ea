/*
 * Entry point that takes a raw deep-link string and dispatches it.
 */
package de.mineto.app.components.deeplink

interface DeepLinkManager {
    fun handleDeepLink(uriString: String)
}
