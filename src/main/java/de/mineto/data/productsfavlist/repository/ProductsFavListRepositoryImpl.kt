/*
 * Serves the domain fav list repository. It fetches the data-layer lists from the remote source
 * and converts each one through DataProductsFavListMapper, keeping their order and count.
 */
package de.mineto.data.productsfavlist.repository

import de.mineto.data.productsfavlist.DataProductsFavListMapper
import de.mineto.domain.productsfavlist.ProductsFavListModel
import de.mineto.domain.productsfavlist.ProductsFavListRepository
import io.reactivex.Single
import javax.inject.Inject

class ProductsFavListRepositoryImpl @Inject constructor(private val remoteSource: ProductsFavListRemoteSource,
                                                        private val mapper: DataProductsFavListMapper) : ProductsFavListRepository {

    override fun userProductFavLists(): Single<List<ProductsFavListModel>> {
        return remoteSource
                .userProductFavLists()
                .map { productFavLists ->
                    productFavLists.map { mapper.map(it) }
                }
    }
}
