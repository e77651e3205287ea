/*
 * Turns the items of an API shopping list into data items, each converted by the item mapper and
 * so flagged synced and not deleted.
 */
package de.mineto.api.shoppinglist.mapper

import de.mineto.api.shoppinglist.model.ApiShoppingList
import de.mineto.common.Mapper
import de.mineto.data.shoppinglist.model.DataShoppingListItem

import javax.inject.Inject

class ApiShoppingListToShoppingItemListMapper @Inject constructor(private val itemMapper: ApiShoppingListItemMapper) :
    Mapper<ApiShoppingList, List<DataShoppingListItem>> {
    override fun map(from: ApiShoppingList): List<DataShoppingListItem> = from.items.map(itemMapper::from)
}
