/*
 * Carries the recipes campaign switch and a fixed default link target.
 */
package de.mineto.app.components.webcampaign

data class RecipesWebCampaignData(
    val url: String = "https://nutrition-campaign.example/?ecid=app_q1_2020_link_kw3-kw10_nn_nn_nn_nn",
    val enabled: Boolean
)
