/*
 * Converts shopping list items between the API model and the data model, in both directions,
 * keeping title, image, category and completion state.
 */
package de.mineto.api.shoppinglist.mapper

import de.mineto.api.shoppinglist.model.ApiShoppingListItem
import de.mineto.common.BidirectionalMapper
import de.mineto.data.shoppinglist.model.DataShoppingListItem

import javax.inject.Inject

class ApiShoppingListItemMapper @Inject constructor() :
    BidirectionalMapper<ApiShoppingListItem, DataShoppingListItem> {
    override fun from(from: ApiShoppingListItem): DataShoppingListItem = from.run {
        // Items from the API are marked synced and not deleted; to() drops both flags again.
        DataShoppingListItem(title, imageUrl, categoryId, completed, synced = true, deleted = false)
    }

    override fun to(from: DataShoppingListItem): ApiShoppingListItem = from.run {
        ApiShoppingListItem(title, imageUrl, categoryId, completed)
    }
}
