/*
 * Tracking hooks called by the overview presenter; list counts it computes include only
 * FAVORITES-type lists from the freshly fetched result.
 */
package de.mineto.presentation.favlists

import de.mineto.domain.productsfavlist.ProductsFavListModel

interface FavListsOverviewTracker {

    fun trackFavListCreation(createdList: ProductsFavListModel, listsCount: Int)

    fun trackFavoriteListRename(newName: String, favList: ProductsFavListModel, listsCount: Int)

    fun trackFavoriteListsFetch(listSize: Int)

    fun trackListDelete(deletedList: ProductsFavListModel, listsCount: Int)

    fun trackNewListCreationCLick(listsCount: Int)
}
