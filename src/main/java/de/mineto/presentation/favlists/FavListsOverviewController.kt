package de.mineto.presentation.favlists

import de.mineto.domain.productsfavlist.ProductsFavListModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface containing the I/O operations of the favLists overview.
 */
interface FavListsOverviewController {
    /**
     * Creates new empty list with [name] provided by user when creating a new list.
     */
    fun createList(name: String): Single<ProductsFavListModel>

    /**
     * Removes favList with id [listId].
     */
    fun deleteList(listId: String): Completable

    /**
     * Updates name of the fav list with given [listId] using provided [newName].
     */
    fun renameList(listId: String, newName: String): Single<ProductsFavListModel>
}
