/*
 * Parsed remote config: a URL and an active window in epoch seconds.
 */
package de.mineto.app.components.recipescampaign

internal data class RecipesCampaignConfig(
    val url: String,
    val startDate: Long,
    val endDate: Long
)
