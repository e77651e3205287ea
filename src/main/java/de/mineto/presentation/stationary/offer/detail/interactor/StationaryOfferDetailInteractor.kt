/*
 * Declares offer-detail data access: load one offer by id, observe whether a title is on the
 * shopping list, and toggle that title with a boolean result.
 */
package de.mineto.presentation.stationary.offer.detail.interactor

import de.mineto.presentation.stationary.offer.model.PresentationOffer

import io.reactivex.Flowable
import io.reactivex.Single

interface StationaryOfferDetailInteractor {

    fun getOfferById(offerId: String): Single<PresentationOffer>
    fun isOfferOnShoppingList(title: String): Flowable<Boolean>
    fun toggleOnShoppingList(title: String, categoryId: String?, imageUrl: String?): Single<Boolean>
}
