/*
 * Fetches products from the remote product API and turns each response into data-layer models.
 * Each method first checks the HTTP response and throws on failure, which fails the returned
 * Single. It then maps the body with an injected mapper. Only the category search sets its own IO
 * scheduler.
 */
package de.mineto.api.product

import de.mineto.api.product.mapper.ApiEanProductMapper
import de.mineto.api.product.mapper.ApiProductMapper
import de.mineto.api.product.mapper.ApiProductSearchResultMapper
import de.mineto.app.api.ApiError
import de.mineto.data.product.model.DataEanSearchResult
import de.mineto.data.product.model.DataProduct
import de.mineto.data.product.model.DataProductSearchQuery
import de.mineto.data.product.model.DataProductSearchResult
import de.mineto.data.product.model.DataProductSearchType
import de.mineto.data.product.repository.ProductRemoteSource

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProductRemoteSourceImpl @Inject constructor(
  private val api: ProductApi,
  private val productMapper: ApiProductMapper,
  private val searchResultMapper: ApiProductSearchResultMapper,
  private val eanProductMapper: ApiEanProductMapper
) : ProductRemoteSource {

  override fun searchByEan(ean: String): Single<DataEanSearchResult> {
    return api.eanSearch(ean)
      .map {
        // Any error that ApiError derives from the response is thrown here, before the body is
        // read.
        ApiError.getErrorForResponse(it)?.run { throw this }
        // Only the first EAN match is mapped; a missing body, null items or an empty list fails
        // with NoEanMatchesFoundException.
        it.body()?.items?.firstOrNull() ?: throw NoEanMatchesFoundException("no product matches found for $ean")
      }
      .map(eanProductMapper::map)
  }

  override fun searchInCategory(query: DataProductSearchQuery): Single<List<DataProduct>> =
    when (query.type) {
      // A non-success response throws Error carrying the error body text. A missing body or
      // product list gives an empty result. Each product is mapped one at a time and collected
      // back into a list.
      DataProductSearchType.CATEGORY ->
        api.searchInCategory(query.term, query.page, query.objectsPerPage)
          .subscribeOn(Schedulers.io())
          .map { if (!it.isSuccessful) throw Error(it.errorBody()?.string()); it.body()?.products ?: emptyList() }
          .toObservable()
          .flatMapIterable { it }
          .map(productMapper::map)
          .toList()
    }

  override fun searchByTitle(
    searchTerm: String,
    pageNumber: Int,
    searchResultsPerPage: Int
  ): Single<DataProductSearchResult> {
    return api.searchByTitle(searchTerm, pageNumber, searchResultsPerPage)
      .map { ApiError.getErrorForResponse(it)?.run { throw this }; it.body() }
      .map(searchResultMapper::map)
  }
}
