/*
 * Parsed hub campaign JSON: an active window in seconds, and its link.
 */
package de.mineto.app.components.webcampaign

data class WebCampaignConfig(
    val startDate: Long,
    val endDate: Long,
    val url: String
)
