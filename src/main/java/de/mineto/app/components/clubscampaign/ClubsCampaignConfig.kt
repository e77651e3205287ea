/*
 * Holds the campaign link and its active window, parsed from a remote config JSON string.
 */
package de.mineto.app.components.clubscampaign

data class ClubsCampaignConfig(
    val url: String,
    val startDate: Long,
    val endDate: Long
)
