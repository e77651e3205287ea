/*
 * Carries the deeplink that is published while the campaign window is open.
 */
package de.mineto.app.components.nutriscorecampaign

data class NutriscoreCampaignData(val deeplink: String)
