package de.mineto.presentation.favlists

import de.mineto.domain.productsfavlist.ProductsFavListModel
import de.mineto.presentation.BasePresenter
import de.mineto.presentation.common.BasketPresenter

/**
 * Defines method that should be available from the favList overview presenter implementation to trigger
 * favLists data fetch and mutate the local data by changing list name, deleting or adding new one.
 */
interface FavListsOverviewPresenter : BasePresenter, BasketPresenter {
    /**
     * Fetches all favLists.
     */
    fun fetchLists()

    /**
     * Deletes favList that is passed as [list].
     */
    fun deleteFavList(list: ProductsFavListModel)

    /**
     * Renames favList with passed [listId] to [newName].
     */
    fun renameFavList(listId: String, newName: String)

    /**
     * Called when user clicks to create a new list.
     */
    fun onNewListCreateClick(favListsCount: Int)

    /**
     * Creates new list with passed [name].
     */
    fun createFavList(name: String)

    /**
     * Called when the passed [list] is clicked.
     */
    fun onItemClicked(list: ProductsFavListModel)
}
