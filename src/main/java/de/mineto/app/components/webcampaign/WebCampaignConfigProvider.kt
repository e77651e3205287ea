/*
 * Exposes the campaign states as streams of success-or-failure Results for subscribers.
 */
package de.mineto.app.components.webcampaign

import io.reactivex.Flowable

interface WebCampaignConfigProvider {

    val hubWebCampaignData: Flowable<Result<WebCampaignData>>

    val recipesCampaignData: Flowable<Result<RecipesWebCampaignData>>
}
