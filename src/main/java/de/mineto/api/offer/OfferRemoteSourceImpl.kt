/*
 * Fetches every offer of a market through OfferApi, picks the one whose NAN equals the requested
 * product id, and converts it with ApiOfferResultMapper into the data-layer result.
 */
package de.mineto.api.offer

import de.mineto.api.offer.mapper.ApiOfferResultMapper
import de.mineto.app.rx.mapSafeResponse
import de.mineto.data.offer.model.DataOfferResult
import de.mineto.data.offer.repository.OfferRemoteSource

import io.reactivex.Single

import javax.inject.Inject

class OfferRemoteSourceImpl @Inject constructor(
    private val api: OfferApi,
    private val mapper: ApiOfferResultMapper
) : OfferRemoteSource {

    override fun getProductById(marketId: String?, productId: String): Single<DataOfferResult> {
        // The Single ends in an error rather than a value when categories is null or no offer
        // matches, because both the non-null assertion and first() throw inside map.
        return api.search(marketId)
            .mapSafeResponse { response -> response.body() }
            .map { marketOffers ->
                // The offer whose NAN matches the requested product id, across all categories.
                marketOffers.categories!!
                    .flatMap { it.offers }
                    .first { it.rawValues.nan == productId }
            }
            .map { offer -> mapper.map(offer) }
    }
}
