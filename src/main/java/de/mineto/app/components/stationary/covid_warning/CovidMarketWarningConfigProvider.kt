package de.mineto.app.components.stationary.covid_warning

import io.reactivex.Flowable

/**
 * The stream never signals an error, because any config problem yields show = false.
 */
interface CovidMarketWarningConfigProvider {

    /**
     * @return [CovidMarketWarning] with boolean param @[CovidMarketWarning.show] true if campaign isn't out of range of 2 dates (startDate <= now <= endDate)
     */
    fun getCampaignData(): Flowable<CovidMarketWarning>
}
