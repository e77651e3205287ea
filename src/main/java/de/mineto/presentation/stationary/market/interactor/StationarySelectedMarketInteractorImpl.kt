/*
 * Loads a market through the domain use case and converts the emitted domain model with the
 * presentation mapper. Errors from the use case reach the subscriber unchanged, and an exception
 * from the mapper also ends the Single with an error.
 */
package de.mineto.presentation.stationary.market.interactor

import de.mineto.domain.market.usecase.GetMarketByIdUseCase
import de.mineto.presentation.stationary.market.mapper.PresentationMarketMapper
import de.mineto.presentation.stationary.market.model.PresentationMarket
import io.reactivex.Single
import javax.inject.Inject

class StationarySelectedMarketInteractorImpl @Inject constructor(
    private val getMarketByIdUseCase: GetMarketByIdUseCase,
    private val mapper: PresentationMarketMapper
) : StationarySelectedMarketInteractor {

    override fun getMarketById(marketId: String): Single<PresentationMarket> {
        return getMarketByIdUseCase.execute(GetMarketByIdUseCase.Params(marketId)).map(mapper::map)
    }
}
