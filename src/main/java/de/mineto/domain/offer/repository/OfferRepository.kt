/*
 * Declares a single-result RxJava lookup of an Offer by string id.
 */
package de.mineto.domain.offer.repository

import de.mineto.domain.offer.model.Offer

import io.reactivex.Single

interface OfferRepository {

    fun getOfferById(productId: String): Single<Offer>
}
