/*
 * Maps a data-layer search page to the domain result, converting every product through
 * DataProductMapper and passing the total count unchanged.
 */
package de.mineto.data.product.mapper

import de.mineto.common.Mapper
import de.mineto.data.product.model.DataProductSearchResult
import de.mineto.domain.product.model.ProductSearchResult

import javax.inject.Inject

class DataProductSearchResultMapper @Inject constructor(
    private val mapper: DataProductMapper
) : Mapper<DataProductSearchResult, ProductSearchResult> {
    /**
     * Product order is kept, and an empty list maps to an empty list; the total count is copied as
     * given, independent of the list size.
     */
    override fun map(from: DataProductSearchResult): ProductSearchResult =
        ProductSearchResult(
            products = from.products.map(mapper::map),
            totalProductCount = from.totalProductCount
        )
}
