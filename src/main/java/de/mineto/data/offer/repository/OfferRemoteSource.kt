/*
 * Declares the remote lookup that fetches one product's offer data, taking an optional market id.
 */
package de.mineto.data.offer.repository

import de.mineto.data.offer.model.DataOfferResult

import io.reactivex.Single

interface OfferRemoteSource {

    fun getProductById(marketId: String?, productId: String): Single<DataOfferResult>
}
