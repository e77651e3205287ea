/*
 * Each key's value is the same text as its constant name, so every key here is distinct and easy
 * to recognise when a Bundle is inspected.
 */
package de.mineto.app.components.shop.themes

/**
 * Holds keys for data interchange via Bundles.
 */
object Constants {
    const val BUNDLE_KEY_THEME_ID = "BUNDLE_KEY_THEME_ID"
    const val BUNDLE_KEY_THEME_CATEGORY = "BUNDLE_KEY_THEME_CATEGORY"
    const val BUNDLE_KEY_THEME_NAME = "BUNDLE_KEY_THEME_NAME"
    const val BUNDLE_KEY_THEMES = "BUNDLE_KEY_THEMES"
    const val BUNDLE_KEY_TRACKING_PAGE = "BUNDLE_KEY_TRACKING_PAGE"
}
