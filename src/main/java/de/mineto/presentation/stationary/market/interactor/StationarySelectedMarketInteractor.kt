/*
 * Contract for loading one market by its id as a single presentation model.
 */
package de.mineto.presentation.stationary.market.interactor

import de.mineto.presentation.stationary.market.model.PresentationMarket
import io.reactivex.Single

interface StationarySelectedMarketInteractor {
    fun getMarketById(marketId: String): Single<PresentationMarket>
}
