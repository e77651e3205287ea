/*
 * Fetches a market through MarketApi, fails on error responses with ApiError, maps the body to
 * DataMarket, and rewraps a not-found error as MarketNotFoundException while other errors pass
 * through.
 */
package de.mineto.api.market

import de.mineto.api.market.mapper.ApiMarketMapper
import de.mineto.app.api.ApiError
import de.mineto.data.market.model.DataMarket
import de.mineto.data.market.repository.MarketNotFoundException
import de.mineto.data.market.repository.MarketRemoteSource
import io.reactivex.Single
import javax.inject.Inject

class MarketRemoteSourceImpl @Inject constructor(
    private val api: MarketApi,
    private val mapper: ApiMarketMapper
) : MarketRemoteSource {

    override fun getMarketById(marketId: String): Single<DataMarket> {
        return api.getMarketById(marketId)
            .flatMap { response ->
                ApiError.getErrorForResponse(response)?.let { throw it }
                // A null body makes Single.just throw, and that error passes through as a plain
                // error.
                Single.just(response.body())
            }
            .map { mapper.map(it) }
            .onErrorResumeNext { throwable ->
                if (throwable.isMarketNotFound()) {
                    // The original throwable is kept as the cause.
                    Single.error(MarketNotFoundException(marketId, throwable))
                } else {
                    Single.error(throwable)
                }
            }
    }

    // An unknown market comes back as status 500 with "Not Found" in the error body
    private fun Throwable.isMarketNotFound() =
        this is ApiError && statusCode == 500 && errorBody?.contains("Not Found", ignoreCase = true) ?: false
}
