/*
 * Adapts the DAO to the data layer's local source. Every read maps database rows to data items
 * through the mapper, and every write maps data items back before calling the DAO. Writes are
 * wrapped in Completable.fromAction, so nothing touches the database until the Completable is
 * subscribed. An empty list skips the DAO call entirely.
 */
package de.mineto.local.database.shoppinglist

import de.mineto.data.shoppinglist.model.DataShoppingListItem
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource
import de.mineto.local.database.shoppinglist.mapper.DatabaseShoppingListItemMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The local repository to access local source for shopping list items.
 * All items from/to database are converted into objects of data layer specific
 */

class ShoppingListLocalSourceImpl @Inject constructor(
    private val dao: ShoppingListItemDao,
    private val mapper: DatabaseShoppingListItemMapper
) : ShoppingListLocalSource {

    override fun getItemCount(): Flowable<Int> {
        return dao.getItemCount()
    }

    override fun isItemOnList(title: String): Flowable<Boolean> {
        return dao.isItemOnShoppingList(title)
            .map {
                // Any count above zero means a non-deleted row with this title exists.
                it > 0
            }
    }

    /**
     * Keeps the DAO's order, with uncompleted items first, and re-maps the whole list on each
     * emission.
     */
    override fun fetch(): Flowable<List<DataShoppingListItem>> {
        return dao
            .getSortedByTitle()
            .map { items ->
                items.map {
                    mapper.from(it)
                }
            }
    }

    override fun fetchNotSynced(): Single<List<DataShoppingListItem>> {
        return dao
            .getNotSyncedItems()
            .map { items ->
                items.map {
                    mapper.from(it)
                }
            }
    }

    override fun update(items: List<DataShoppingListItem>): Completable {
        return Completable.fromAction {
            // Skipping an empty list avoids a DAO call that would change nothing, and the
            // Completable still completes.
            if (items.isNotEmpty()) {
                dao.update(items.map { mapper.to(it) })
            }
        }
    }

    override fun insert(items: List<DataShoppingListItem>): Completable {
        return Completable.fromAction {
            if (items.isNotEmpty()) {
                dao.insert(items.map { mapper.to(it) })
            }
        }
    }

    override fun delete(items: List<DataShoppingListItem>): Completable {
        return Completable.fromAction {
            if (items.isNotEmpty()) {
                dao.delete(items.map { mapper.to(it) })
            }
        }
    }
}
