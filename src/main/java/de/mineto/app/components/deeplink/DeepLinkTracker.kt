/*
 * Records that a deep link was received, given its raw string.
 */
package de.mineto.app.components.deeplink

interface DeepLinkTracker {
    fun trackDeepLink(uriString: String)
}
