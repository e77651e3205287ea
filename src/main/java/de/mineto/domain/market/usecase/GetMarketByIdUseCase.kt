/*
 * Wraps MarketRepository.fetchMarket as an injectable use case that takes the market id through
 * Params.
 */
package de.mineto.domain.market.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.market.model.Market
import de.mineto.domain.market.repository.MarketRepository
import io.reactivex.Single
import javax.inject.Inject

class GetMarketByIdUseCase @Inject constructor(
    private val repository: MarketRepository
) : UseCase<GetMarketByIdUseCase.Params, Single<Market>> {

    /**
     * Passes the repository's Single straight through, so its errors and scheduling come from the
     * repository.
     */
    override fun execute(param: Params): Single<Market> = repository.fetchMarket(param.marketId)

    /**
     * Wraps the id so the use case fits the single-parameter UseCase contract.
     */
    data class Params(val marketId: String)

}
