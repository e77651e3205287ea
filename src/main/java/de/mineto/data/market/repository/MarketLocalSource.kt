/*
 * Local store of the selected market, which can be read or cleared.
 */
package de.mineto.data.market.repository

import de.mineto.domain.market.model.SelectedMarket
import io.reactivex.Completable
import io.reactivex.Maybe

interface MarketLocalSource {
    fun getMarket(): Maybe<SelectedMarket>
    fun clearMarket(): Completable
}
