/*
 * Holds the campaign deep link and its dismiss callback.
 */
package de.mineto.app.components.recipescampaign

data class RecipesAppCampaignData(
    val deeplink: String,
    val dismissAction: () -> Unit
)
