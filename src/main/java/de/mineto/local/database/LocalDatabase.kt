package de.mineto.local.database

import androidx.room.RoomDatabase
import de.mineto.local.database.shoppinglist.ShoppingListItemDao

/**
 * The local database to store local data for shopping list.
 */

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
