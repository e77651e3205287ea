/*
 * Loads an offer by product id: it reads the current market id from the provider, asks the remote
 * source for that product, and maps the result into a domain offer.
 */
package de.mineto.data.offer.repository

import de.mineto.data.offer.mapper.DataOfferMapper
import de.mineto.domain.market.StationaryMarketProvider
import de.mineto.domain.offer.model.Offer
import de.mineto.domain.offer.repository.OfferRepository

import io.reactivex.Single

import javax.inject.Inject

class OfferRepositoryImpl @Inject constructor(
    private val marketProvider: StationaryMarketProvider,
    private val remoteSource: OfferRemoteSource,
    private val mapper: DataOfferMapper
) : OfferRepository {

    /**
     * The market id is read as soon as this method is called, not when the returned Single is
     * subscribed, and an error from the remote source passes through the map step without being
     * mapped.
     */
    override fun getOfferById(productId: String): Single<Offer> =
        remoteSource.getProductById(marketProvider.getMarketId(), productId)
            .map(mapper::map)
}
