/*
 * Holds the bundle keys that product mapper code uses to pass tracking data, the ingredient
 * mapping selection state and portion counts, each key equal to its own name.
 */
package de.mineto.app.components.productmapper

object ProductMapperConstants {

    const val BUNDLE_KEY_TRACKING_PAGE_NAME = "BUNDLE_KEY_TRACKING_PAGE_NAME"
    const val BUNDLE_KEY_TRACKING_ADD_SOURCE = "BUNDLE_KEY_TRACKING_ADD_SOURCE"
    const val BUNDLE_KEY_TRACKING_PRODUCT_TYPE = "BUNDLE_KEY_TRACKING_PRODUCT_TYPE"
    const val BUNDLE_KEY_DETAILS_INGREDIENTS_MAPPING_SELECTED_STATE = "BUNDLE_KEY_DETAILS_INGREDIENTS_MAPPING_SELECTED_STATE"
    const val BUNDLE_KEY_NUMBER_OF_PORTIONS = "BUNDLE_KEY_NUMBER_OF_PORTIONS"
    const val BUNDLE_KEY_BASE_PORTIONS = "BUNDLE_KEY_BASE_PORTIONS"
}
