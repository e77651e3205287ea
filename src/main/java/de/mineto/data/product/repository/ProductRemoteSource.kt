/*
 * Declares the source the product repository queries for EAN, category and title searches, each
 * answered once through an RxJava Single of data-layer models.
 */
package de.mineto.data.product.repository

import de.mineto.data.product.model.DataEanSearchResult
import de.mineto.data.product.model.DataProduct
import de.mineto.data.product.model.DataProductSearchQuery
import de.mineto.data.product.model.DataProductSearchResult
import io.reactivex.Single

interface ProductRemoteSource {

    fun searchByEan(ean: String): Single<DataEanSearchResult>
    fun searchInCategory(query: DataProductSearchQuery): Single<List<DataProduct>>
    /**
     * Paging arguments pass through from the repository as given, and the answer is a page result
     * object rather than the bare list the category search returns.
     */
    fun searchByTitle(searchTerm: String, pageNumber: Int, searchResultsPerPage: Int): Single<DataProductSearchResult>
}
