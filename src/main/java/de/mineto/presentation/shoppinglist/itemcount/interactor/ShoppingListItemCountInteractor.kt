/*
 * Provides the shopping list item count as a Flowable stream of Int values.
 */
package de.mineto.presentation.shoppinglist.itemcount.interactor

import io.reactivex.Flowable

interface ShoppingListItemCountInteractor {

    fun getItemCount(): Flowable<Int>

}
