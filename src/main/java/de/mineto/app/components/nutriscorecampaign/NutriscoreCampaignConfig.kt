/*
 * Holds the campaign URL and its active window, with start and end in epoch seconds.
 */
package de.mineto.app.components.nutriscorecampaign

data class NutriscoreCampaignConfig(val url: String, val startDate: Long, val endDate: Long)
