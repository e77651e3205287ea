/*
 * Declares where the user's product fav lists come from: all of them in one data-layer list,
 * emitted once.
 */
package de.mineto.data.productsfavlist.repository

import de.mineto.data.productsfavlist.model.DataProductsFavListModel
import io.reactivex.Single

interface ProductsFavListRemoteSource {

    fun userProductFavLists(): Single<List<DataProductsFavListModel>>
}
