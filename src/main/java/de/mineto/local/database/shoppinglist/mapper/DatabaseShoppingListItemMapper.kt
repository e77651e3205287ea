/*
 * Copies the six fields one-to-one between the Room entity and the data-layer item, in both
 * directions, with no defaults or transformations applied.
 */
package de.mineto.local.database.shoppinglist.mapper

import de.mineto.common.BidirectionalMapper
import de.mineto.data.shoppinglist.model.DataShoppingListItem
import de.mineto.local.database.shoppinglist.model.DatabaseShoppingListItem
import javax.inject.Inject

/**
 * Implementation of mapping between DatabaseShoppingListItem and DataShoppingListItem
 */

class DatabaseShoppingListItemMapper @Inject constructor() : BidirectionalMapper<DatabaseShoppingListItem, DataShoppingListItem> {

    /**
     * Used by the local source for every row read from the DAO.
     */
    override fun from(from: DatabaseShoppingListItem) = DataShoppingListItem(
        from.title,
        from.imageUrl,
        from.categoryId,
        from.completed,
        from.synced,
        from.deleted
    )

    /**
     * Used before every insert, update and delete, where the title becomes the primary key.
     */
    override fun to(from: DataShoppingListItem) = DatabaseShoppingListItem(
        from.title,
        from.imageUrl,
        from.categoryId,
        from.completed,
        from.synced,
        from.deleted
    )
}
