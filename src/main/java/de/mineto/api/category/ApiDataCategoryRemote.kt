/*
 * Fetches a store's categories through the Retrofit CategoryApi and converts the response into
 * data-layer categories, acting as the DataCategoryRemote implementation.
 */
package de.mineto.api.category

import de.mineto.api.category.mapper.ApiCategorySearchResponseMapper
import de.mineto.common.rx.subscribeOnIO
import de.mineto.data.category.model.DataCategory
import de.mineto.data.category.repository.DataCategoryRemote
import io.reactivex.Single
import javax.inject.Inject

internal class ApiDataCategoryRemote @Inject constructor(
    private val api: CategoryApi,
    private val mapper: ApiCategorySearchResponseMapper
) : DataCategoryRemote {

    /**
     * A response without a top-level list gives an empty list, because the response mapper returns
     * an empty list in that case.
     */
    override fun fetch(storeId: String): Single<List<DataCategory>> =
        api.getCategories(storeId)
            .subscribeOnIO()
            .map { mapper.map(it) }
}
