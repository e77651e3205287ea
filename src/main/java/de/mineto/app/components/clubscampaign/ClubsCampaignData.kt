/*
 * Campaign links; the provider in this package fills only storeUrl and leaves appUrl at its
 * default.
 */
package de.mineto.app.components.clubscampaign

data class ClubsCampaignData(
    val storeUrl: String = "https://app.adjust.com/r9vrask",
    val appUrl: String = "rewe://scheinefuervereine"
)
