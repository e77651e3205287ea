/*
 * Receives each new item count from the presenter on its observe scheduler.
 */
package de.mineto.presentation.shoppinglist.itemcount.view

interface ShoppingListItemCountView {

    fun updateItemCount(itemCount: Int)

}
