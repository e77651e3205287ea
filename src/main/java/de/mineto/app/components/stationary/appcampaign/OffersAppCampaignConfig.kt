/*
 * Campaign settings read from remote JSON: a link plus an inclusive active window in seconds.
 */
package de.mineto.app.components.stationary.appcampaign

data class OffersAppCampaignConfig(
    val url: String,
    val startDate: Long,
    val endDate: Long
)
