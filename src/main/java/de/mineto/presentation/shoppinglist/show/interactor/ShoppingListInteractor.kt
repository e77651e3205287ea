/*
 * Defines what the shopping list screen can read and change. Reads are Rx sources: the full item
 * list as a Flowable, and one-shot values as Singles. Changes are Completables that only signal
 * success or failure. Items are exposed in presentation form.
 */
package de.mineto.presentation.shoppinglist.show.interactor

import de.mineto.domain.shoppinglist.model.ShoppingListTrackingData
import de.mineto.presentation.shoppinglist.model.PresentationProduct
import de.mineto.presentation.shoppinglist.model.PresentationRecommendation
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface ShoppingListInteractor {

    /**
     * A Flowable can emit many lists over time. The uncompleted items below arrive once as a
     * Single.
     */
    val items: Flowable<List<PresentationShoppingListItem>>
    val uncompletedItems: Single<List<PresentationShoppingListItem>>

    fun syncItems(): Completable
    fun toggleItemCompleted(item: PresentationShoppingListItem): Completable
    /**
     * The item to delete is named only by its title, so the use case picks which stored item
     * matches it.
     */
    fun deleteItem(title: String): Completable
    fun deleteAllItems(): Completable
    fun deleteCompletedItems(): Completable

    val recommendation: Single<PresentationRecommendation>
    val shareContent: Single<String>
    fun addRecommendationItem(item: PresentationProduct): Completable

    val shoppingListTracking: Single<ShoppingListTrackingData>

}
