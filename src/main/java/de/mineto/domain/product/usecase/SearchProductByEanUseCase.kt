/*
 * Looks up a product by its EAN through the repository and trims leading and trailing whitespace
 * from the name in the result.
 */
package de.mineto.domain.product.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.product.model.EanSearchResult
import de.mineto.domain.product.repository.ProductRepository
import io.reactivex.Single
import javax.inject.Inject

class SearchProductByEanUseCase @Inject constructor(private val repository: ProductRepository) :
    UseCase<SearchProductByEanUseCase.Params, Single<EanSearchResult>> {

    data class Params(
        val ean: String
    )

    override fun execute(param: Params): Single<EanSearchResult> {
        /**
         * Only the name is replaced in the copy, and a repository error skips the map and reaches
         * the caller as is.
         */
        return repository.searchByEan(param.ean)
            .map { it.copy(name = it.name.trim()) }
    }
}
