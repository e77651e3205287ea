/*
 * Remote lookup of one market by id, giving its data model.
 */
package de.mineto.data.market.repository

import de.mineto.data.market.model.DataMarket
import io.reactivex.Single

interface MarketRemoteSource {
    fun getMarketById(marketId: String): Single<DataMarket>
}
