/*
 * Copies shopping list items field by field between the data and domain models in both directions,
 * with no value changed or dropped on either side.
 */
package de.mineto.data.shoppinglist.mapper

import de.mineto.common.BidirectionalMapper
import de.mineto.data.shoppinglist.model.DataShoppingListItem
import de.mineto.domain.shoppinglist.model.ShoppingListItem

import javax.inject.Inject

class DataShoppingListItemMapper @Inject constructor() :
    BidirectionalMapper<DataShoppingListItem, ShoppingListItem> {

    override fun from(from: DataShoppingListItem) =
        ShoppingListItem(
            title = from.title,
            categoryId = from.categoryId,
            imageUrl = from.imageUrl,
            completed = from.completed,
            synced = from.synced,
            deleted = from.deleted
        )

    /**
     * All six fields are passed explicitly, so the data model's default values never apply here.
     */
    override fun to(from: ShoppingListItem) = DataShoppingListItem(
        title = from.title,
        categoryId = from.categoryId,
        imageUrl = from.imageUrl,
        completed = from.completed,
        synced = from.synced,
        deleted = from.deleted
    )
}
