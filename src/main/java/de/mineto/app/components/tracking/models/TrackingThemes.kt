/*
 * Reports a theme world's name and category for tracking.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

data class TrackingThemes(
    private val themeName: String,
    private val themeCategory: String? = null
) : TrackingObject {
    companion object {
        private const val KEY_THEMES_NAME = "themeworld.name"
        private const val KEY_THEMES_CATEGORY = "themeworld.category"
    }

    /**
     * The category is lowercased before it is sent. When it is absent, the literal "themen" is
     * sent instead, so the category key is always present.
     */
    override fun toMap(): Map<String, String> =
        mapOf(
            KEY_THEMES_NAME to themeName,
            KEY_THEMES_CATEGORY to (themeCategory?.toLowerCase() ?: "themen")
        )
}
