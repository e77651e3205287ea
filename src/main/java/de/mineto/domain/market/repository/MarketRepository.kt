/*
 * Declares the market data source that both market use cases delegate to.
 */
package de.mineto.domain.market.repository

import de.mineto.domain.market.model.Market
import de.mineto.domain.market.model.SelectedMarket
import io.reactivex.Maybe
import io.reactivex.Single

interface MarketRepository {
    /**
     * The Single emits one market or an error.
     */
    fun fetchMarket(marketId: String): Single<Market>
    /**
     * The Maybe may complete without a value, so callers must handle the case where no market is
     * selected.
     */
    fun selectedMarked(): Maybe<SelectedMarket>
}
