/*
 * Reads the selected market from the local source and fetches markets remotely, mapping them to
 * the domain model. When the remote source reports a market as not found, a matching local
 * selection is cleared first, and the error is then rethrown as the domain exception.
 */
package de.mineto.data.market.repository

import de.mineto.data.market.mapper.DataMarketMapper
import de.mineto.domain.market.model.Market
import de.mineto.domain.market.model.SelectedMarket
import de.mineto.domain.market.repository.MarketRepository
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class MarketRepositoryImpl @Inject constructor(
    private val remoteSource: MarketRemoteSource,
    private val localSource: MarketLocalSource,
    private val mapper: DataMarketMapper
) : MarketRepository {

    override fun selectedMarked(): Maybe<SelectedMarket> = localSource.getMarket()

    override fun fetchMarket(marketId: String): Single<Market> =
        remoteSource.getMarketById(marketId)
            .map { mapper.map(it) }
            .doOnError { error ->
                // The market no longer exists remotely: drop it if it is the locally selected one
                if (error is MarketNotFoundException) {
                    // An empty Maybe means no market is selected, so nothing is cleared. For
                    // example, fetching "42" clears a selection with id "42" but keeps one with id
                    // "7".
                    localSource.getMarket().subscribe { selectedMarket ->
                        if (selectedMarket.id == marketId) {
                            localSource.clearMarket().subscribe()
                        }
                    }
                }
            }
            .onErrorResumeNext { error ->
                if (error is MarketNotFoundException) {
                    // This step runs after doOnError, so the check above still sees the data-layer
                    // type. Any other error passes through unchanged.
                    Single.error(de.mineto.domain.market.repository.MarketNotFoundException(error))
                } else {
                    Single.error(error)
                }
            }
}
