/*
 * Holds the Bundle key string shared by the timeslot screens.
 */
package de.mineto.app.components.shop.timeslot

object Constants {
    const val BUNDLE_KEY_SHOW_PRICES = "BUNDLE_KEY_SHOW_PRICES"
}
