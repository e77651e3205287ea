/*
 * Declares three product lookups (by title with paging, by category search, and by EAN), each
 * returning an RxJava Single that emits one result or an error.
 */
package de.mineto.domain.product.repository

import de.mineto.domain.product.model.EanSearchResult
import de.mineto.domain.product.model.Product
import de.mineto.domain.product.model.ProductSearch
import de.mineto.domain.product.model.ProductSearchResult
import io.reactivex.Single

interface ProductRepository {
    fun searchByTitle(searchTerm: String, pageNumber: Int, searchResultsPerPage: Int): Single<ProductSearchResult>
    fun searchByCategory(search: ProductSearch): Single<List<Product>>
    fun searchByEan(ean: String): Single<EanSearchResult>
}
