/*
 * Contract for acting on a deep link already parsed into a ReweUri.
 */
package de.mineto.app.components.deeplink

import de.mineto.app.components.deeplink.model.ReweUri

interface DeepLinkHandler {
    fun handleDeepLink(uri: ReweUri)
}
