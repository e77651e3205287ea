package de.mineto.app.components.webcampaign

/**
 * A hub web campaign that is currently within its date window.
 */
data class WebCampaignData(
    val url: String
)
