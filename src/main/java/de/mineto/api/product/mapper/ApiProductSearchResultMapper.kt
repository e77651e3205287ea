/*
 * Maps one page of search results by converting every product in order through the product mapper
 * and copying the page and total counts unchanged.
 */
package de.mineto.api.product.mapper

import de.mineto.api.product.model.ApiProductSearchResult
import de.mineto.common.Mapper
import de.mineto.data.product.model.DataProductSearchResult

import javax.inject.Inject

class ApiProductSearchResultMapper @Inject constructor(
    private val productMapper: ApiProductMapper,
) : Mapper<ApiProductSearchResult, DataProductSearchResult> {
    override fun map(from: ApiProductSearchResult): DataProductSearchResult =
        DataProductSearchResult(
            products = from.products.map { apiProduct ->
                productMapper.map(from = apiProduct)
            },
            pageCount = from.pageCount,
            totalProductCount = from.totalProductCount,
        )
}
