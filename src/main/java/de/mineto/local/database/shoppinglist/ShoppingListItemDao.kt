/*
 * Declares Room reads and writes for the shopping_list_item table. Flowable queries re-emit
 * whenever the table changes, while the list writes run synchronously on the calling thread.
 */
package de.mineto.local.database.shoppinglist

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.mineto.local.database.shoppinglist.model.DatabaseShoppingListItem
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The access object to perform queries for shopping list items.
 */

@Dao
interface ShoppingListItemDao {

    /**
     * Sorts only by the completed flag, so uncompleted rows come first; soft-deleted rows are
     * included.
     */
    @Query("SELECT * FROM shopping_list_item ORDER BY completed")
    fun getSortedByTitle(): Flowable<List<DatabaseShoppingListItem>>

    @Query("SELECT COUNT(*) FROM shopping_list_item WHERE deleted = 0")
    fun getItemCount(): Flowable<Int>

    /**
     * Title is the primary key, so this count is only ever 0 or 1.
     */
    @Query("SELECT COUNT(title) FROM shopping_list_item WHERE title = :title AND deleted = 0")
    fun isItemOnShoppingList(title: String): Flowable<Int>

    @Query("SELECT * FROM shopping_list_item WHERE synced = 0")
    fun getNotSyncedItems(): Single<List<DatabaseShoppingListItem>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(items: List<DatabaseShoppingListItem>)

    /**
     * A row whose title already exists is left unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(items: List<DatabaseShoppingListItem>)

    @Delete
    fun delete(items: List<DatabaseShoppingListItem>)
}
