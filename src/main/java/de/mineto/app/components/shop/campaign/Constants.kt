/*
 * Holds shared bundle keys and the scheme and host that every campaign deep link must match.
 */
package de.mineto.app.components.shop.campaign

object Constants {

    const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
    const val BUNDLE_KEY_URL = "BUNDLE_KEY_URL"

    const val DEEP_LINK_SCHEME = "rewe"
    const val DEEP_LINK_HOST = "campaign"
}
