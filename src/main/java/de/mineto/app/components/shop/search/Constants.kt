/*
 * Shared search values: an activity result code, the discounted attribute filter value, and the
 * bundle keys passed between search screens.
 */
package de.mineto.app.components.shop.search

object Constants {
    const val ACTIVITY_RESULT_CLEAR_FILTER = 2

    // search filter value
    const val ATTRIBUTE_FILTER_DISCOUNTED = "discounted"

    // bundle data keys
    const val BUNDLE_ARG_CATEGORY_SLUG = "BUNDLE_ARG_CATEGORY_SLUG"
    const val BUNDLE_ARG_IS_ORDER_MODIFICATION = "BUNDLE_ARG_IS_ORDER_MODIFICATION"
}
