/*
 * Holds one shared bundle key constant for the pickup package.
 */
package de.mineto.app.components.shop.pickup

object Constants {
    const val BUNDLE_KEY_PICK_UP_MARKET: String = "BUNDLE_KEY_PICK_UP_MARKET"
}
