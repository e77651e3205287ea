/*
 * Defines shared string keys for product, title and thumbnail URL entries.
 */
package de.mineto.app.components.shop.productdetail

object Constants {
    const val BUNDLE_KEY_PRODUCT = "BUNDLE_KEY_PRODUCT"
    const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
    const val BUNDLE_KEY_THUMBNAIL_URL = "BUNDLE_KEY_THUMBNAIL_URL"
}
