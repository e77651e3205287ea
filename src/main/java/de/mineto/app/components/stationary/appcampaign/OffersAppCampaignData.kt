/*
 * Carries a single URL string and nothing else, compared by value.
 */
package de.mineto.app.components.stationary.appcampaign

data class OffersAppCampaignData(val url: String)
