/*
 * Runs a category search for the given term. It wraps the term in a ProductSearch tagged CATEGORY,
 * hands it to the repository, and returns the repository's product list without changes.
 */
package de.mineto.domain.product.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.product.model.Product
import de.mineto.domain.product.model.ProductSearch
import de.mineto.domain.product.model.ProductSearchType
import de.mineto.domain.product.repository.ProductRepository
import de.mineto.domain.store.StoreProvider
import io.reactivex.Single
import javax.inject.Inject

class SearchProductInStoreCategoryUseCase @Inject constructor(
    private val repository: ProductRepository,
    private val storeProvider: StoreProvider
) : UseCase<SearchProductInStoreCategoryUseCase.Params, Single<List<Product>>> {

    data class Params(
        val searchTerm: String
    )

    override fun execute(param: Params): Single<List<Product>> {
        /**
         * The term is passed exactly as given, with no trimming or empty check, so any blank term
         * reaches the repository.
         */
        return repository.searchByCategory(
            ProductSearch(
                param.searchTerm,
                ProductSearchType.CATEGORY
            )
        )
    }
}
