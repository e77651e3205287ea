/*
 * Lists the user actions that the shopping list screen forwards to its presenter. They extend
 * whatever BasePresenter declares, and the list items and recommendations are passed in their
 * presentation form.
 */
package de.mineto.presentation.shoppinglist.show.presenter

import de.mineto.presentation.BasePresenter
import de.mineto.presentation.shoppinglist.model.PresentationProduct
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem

interface ShoppingListPresenter : BasePresenter {

    fun onRecommendationItemClicked(item: PresentationProduct)
    fun onListItemClicked(item: PresentationShoppingListItem)
    fun onListItemSwiped(item: PresentationShoppingListItem)
    fun onDeleteListClicked()
    fun onDeleteCompletedItemsClicked()
}
