package de.mineto.app.components.products.recall

/**
 * This class is used to store constants with are used
 * inside the product recall component.
 * These constants are the correlated fragment tag to keep
 * the fragment during the lifecycle and the bundle keys to
 * access the bundle data of the intent.
 */

object Constants {
    const val FRAGMENT_TAG_PRODUCT_RECALL_DIALOG = "FRAGMENT_TAG_PRODUCT_RECALL_DIALOG"
    /**
     * Shared by newIntent and the activity's recalls lookup, so renaming it on one side only
     * breaks the lookup.
     */
    const val BUNDLE_KEY_PRODUCT_RECALLS = "BUNDLE_KEY_PRODUCT_RECALLS"
}
