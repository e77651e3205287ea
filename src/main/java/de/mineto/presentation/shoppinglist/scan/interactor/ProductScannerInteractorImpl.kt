/*
 * Connects the scanner contract to domain use cases. Each call wraps its argument in that use
 * case's Params and returns the use case's stream, and search results are mapped into the
 * presentation model.
 */
package de.mineto.presentation.shoppinglist.scan.interactor

import de.mineto.domain.product.usecase.SearchProductByEanUseCase
import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase
import de.mineto.presentation.shoppinglist.mapper.PresentationEanSearchResultMapper
import de.mineto.presentation.shoppinglist.model.PresentationEanSearchResult

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

internal class ProductScannerInteractorImpl @Inject constructor(
    private val searchProductByEanUseCase: SearchProductByEanUseCase,
    private val addItemToShoppingListUseCase: AddItemToShoppingListUseCase,
    private val eanMapper: PresentationEanSearchResultMapper
) : ProductScannerInteractor {

    override fun searchProductByEan(ean: String): Single<PresentationEanSearchResult> {
        // Only a successful lookup passes through the mapper; an error from the use case reaches
        // the caller unchanged.
        return searchProductByEanUseCase.execute(SearchProductByEanUseCase.Params(ean))
            .map(eanMapper::map)
    }

    override fun addShoppingListItem(title: String): Completable {
        return addItemToShoppingListUseCase.execute(AddItemToShoppingListUseCase.Params(title))
    }
}
