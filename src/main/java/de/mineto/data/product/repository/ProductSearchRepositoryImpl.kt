/*
 * Adapts the product data source to the domain ProductRepository. Each search forwards its
 * arguments to the source and turns the emitted data model into the domain model with one of the
 * injected mappers. Mapping runs inside map on the Single, so it happens only after the source
 * emits. An error from the source skips the mapper and reaches the subscriber unchanged.
 */
package de.mineto.data.product.repository

import de.mineto.data.product.mapper.DataEanSearchResultMapper
import de.mineto.data.product.mapper.DataProductMapper
import de.mineto.data.product.mapper.DataProductSearchQueryMapper
import de.mineto.data.product.mapper.DataProductSearchResultMapper
import de.mineto.domain.product.model.EanSearchResult
import de.mineto.domain.product.model.Product
import de.mineto.domain.product.model.ProductSearch
import de.mineto.domain.product.model.ProductSearchResult
import de.mineto.domain.product.repository.ProductRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Keeps no state between calls, and each search builds its own chain from the shared source and
 * mappers.
 */
class ProductSearchRepositoryImpl @Inject constructor(private val remoteSource: ProductRemoteSource,
                                                      private val queryMapper: DataProductSearchQueryMapper,
                                                      private val productMapper: DataProductMapper,
                                                      private val resultMapper: DataProductSearchResultMapper,
                                                      private val eanMapper: DataEanSearchResultMapper
) : ProductRepository {

    override fun searchByEan(ean: String): Single<EanSearchResult> {
        return remoteSource.searchByEan(ean)
                .map { eanMapper.map(it) }
    }

    override fun searchByCategory(search: ProductSearch): Single<List<Product>> {
        // The domain query is converted before the Single exists, so a failure in queryMapper
        // throws from this call instead of arriving as onError.
        return remoteSource.searchInCategory(queryMapper.map(search))
                .map { products ->
                    products.map { productMapper.map(it) }
                }
    }

    override fun searchByTitle(searchTerm: String, pageNumber: Int, searchResultsPerPage: Int): Single<ProductSearchResult> {
        return remoteSource.searchByTitle(searchTerm, pageNumber, searchResultsPerPage)
                .map { resultMapper.map(it) }
    }
}
