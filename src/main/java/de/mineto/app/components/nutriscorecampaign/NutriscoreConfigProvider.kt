/*
 * Exposes campaign data as a stream of success or failure results.
 */
package de.mineto.app.components.nutriscorecampaign

import io.reactivex.Flowable
import kotlin.Result

interface NutriscoreConfigProvider {
    val campaignData: Flowable<Result<NutriscoreCampaignData>>
}
