/*
 * Declares campaign data as a stream of Result values, so a missing campaign arrives as a failure
 * value rather than as a stream error.
 */
package de.mineto.app.components.clubscampaign

import io.reactivex.Flowable

import kotlin.Result

interface ClubsCampaignConfigProvider {

    val clubsCampaignData: Flowable<Result<ClubsCampaignData>>
}
