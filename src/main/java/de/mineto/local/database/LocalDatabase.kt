package de.mineto.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import de.mineto.local.database.LocalDatabase.Companion.DATABASE_VERSION
import de.mineto.local.database.shoppinglist.ShoppingListItemDao
import de.mineto.local.database.shoppinglist.model.DatabaseShoppingListItem

/**
 * The local database to store local data for shopping list.
 */

@Database(entities = [DatabaseShoppingListItem::class], version = DATABASE_VERSION)
abstract class LocalDatabase : RoomDatabase() {

    /**
     * Bump this together with any change to the shopping_list_item columns or types.
     */
    companion object {
        const val DATABASE_VERSION = 1
    }

    /**
     * Items DAO to handle local shopping items like sync or completed data
     */

    abstract fun shoppingListItemsDao(): ShoppingListItemDao
}
