/*
 * Contract for a stream of offers campaign data, each item a success or a failure.
 */
package de.mineto.app.components.stationary.appcampaign

import io.reactivex.Flowable

interface OffersAppCampaignConfigProvider {

    fun getCampaignData(): Flowable<Result<OffersAppCampaignData>>
}
