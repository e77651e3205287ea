/*
 * Holds the intent-extra key used to pass substitute data.
 */
package de.mineto.app.components.shop.substitutes

object Constants {
    const val BUNDLE_KEY_SUBSTITUTION_DATA = "BUNDLE_KEY_SUBSTITUTION_DATA"
}
