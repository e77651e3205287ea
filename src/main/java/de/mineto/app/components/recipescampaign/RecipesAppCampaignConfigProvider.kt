/*
 * Streams campaign results, either success with data or failure.
 */
package de.mineto.app.components.recipescampaign

import io.reactivex.Flowable

import kotlin.Result

interface RecipesAppCampaignConfigProvider {

    val campaignData: Flowable<Result<RecipesAppCampaignData>>
}
