/*
 * Supplies the current user's product lists as a single asynchronous result.
 */
package de.mineto.domain.productsfavlist

import io.reactivex.Single

interface ProductsFavListRepository {
    fun userProductFavLists(): Single<List<ProductsFavListModel>>
}
