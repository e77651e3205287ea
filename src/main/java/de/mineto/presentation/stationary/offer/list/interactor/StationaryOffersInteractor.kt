/*
 * Adapts shopping-list use cases for the stationary offers list: a stream of mapped items, plus
 * add and delete operations keyed by title.
 */
package de.mineto.presentation.stationary.offer.list.interactor

import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem

import io.reactivex.Completable
import io.reactivex.Flowable

interface StationaryOffersInteractor {
    fun getItems() : Flowable<List<PresentationShoppingListItem>>
    fun addItem(title: String, imageUrl: String?, categoryId: String?) : Completable
    fun deleteItem(title: String) : Completable
}
