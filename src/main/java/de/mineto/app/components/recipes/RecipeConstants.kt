/*
 * Shared string keys for passing recipe colors, identifiers, image URL and title through bundles.
 */
package de.mineto.app.components.recipes

object RecipeConstants {
    const val BUNDLE_KEY_COLORS = "BUNDLE_KEY_COLORS"
    const val BUNDLE_KEY_RECIPE_ID = "BUNDLE_KEY_RECIPE_ID"
    const val BUNDLE_KEY_RECIPE_SLUG = "BUNDLE_KEY_RECIPE_SLUG"
    const val BUNDLE_KEY_IMAGE_URL = "BUNDLE_KEY_IMAGE_URL"
    const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
}
