/*
 * Fetches one page of products matching a title term. The repository is always asked for the same
 * fixed page size, so callers supply only the term and page number.
 */
package de.mineto.domain.product.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.product.model.ProductSearchResult
import de.mineto.domain.product.repository.ProductRepository
import io.reactivex.Single
import javax.inject.Inject

class SearchProductsByTitleUseCase @Inject constructor(
    private val repository: ProductRepository
) : UseCase<SearchProductsByTitleUseCase.Params, Single<ProductSearchResult>> {

    data class Params(
        val searchTerm: String,
        val pageNumber: Int
    )

    override fun execute(param: Params): Single<ProductSearchResult> {
        return repository.searchByTitle(param.searchTerm, param.pageNumber, SEARCH_RESULTS_PER_PAGE)
    }

    companion object {
        /**
         * This is sent as the page size on every title search, so changing it changes how many
         * results each page holds.
         */
        const val SEARCH_RESULTS_PER_PAGE = 20
    }
}
