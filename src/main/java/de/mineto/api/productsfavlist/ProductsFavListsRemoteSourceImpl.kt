/*
 * Fetches the product lists through the Retrofit API and maps each body entry into a data model
 * with ApiProductsFavListsMapper, keeping the response order.
 */
package de.mineto.api.productsfavlist

import de.mineto.app.api.ApiError
import de.mineto.data.productsfavlist.model.DataProductsFavListModel
import de.mineto.data.productsfavlist.repository.ProductsFavListRemoteSource
import io.reactivex.Single
import javax.inject.Inject

class ProductsFavListsRemoteSourceImpl @Inject constructor(
    private val api: ProductsFavListsApi,
    private val mapper: ApiProductsFavListsMapper
) : ProductsFavListRemoteSource {
    override fun userProductFavLists(): Single<List<DataProductsFavListModel>> =
        api.myProductsLists()
            .map {
                // Throwing inside map makes the Single emit the ApiError to subscribers instead of
                // a list.
                ApiError.getErrorForResponse(it)?.let { apiError -> throw apiError }
                it.body() as List<ApiProductsFavListModel>
            }
            .map {
                it.map { mapper.map(it) }
            }
}
