/*
 * Builds shopping-list suggestions from a paged product title search and marks each found product
 * that is already on the list. execute runs the search and takes one snapshot of the list items,
 * then combines the two in buildSuggestions. buildSuggestions turns each product into a suggestion
 * item and passes the search's total product count through unchanged.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.product.model.ProductSearchResult
import de.mineto.domain.product.usecase.SearchProductsByTitleUseCase
import de.mineto.domain.shoppinglist.model.ShoppingListItem
import de.mineto.domain.shoppinglist.model.ShoppingListSuggestionItem
import de.mineto.domain.shoppinglist.model.ShoppingListSuggestionsResult

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetShoppingListSuggestionsUseCase @Inject constructor(
    private val searchProductsByTitleUseCase: SearchProductsByTitleUseCase,
    private val getShoppingListItemsUseCase: GetShoppingListItemsUseCase
) : UseCase<GetShoppingListSuggestionsUseCase.Params, Single<ShoppingListSuggestionsResult>> {

    override fun execute(param: Params): Single<ShoppingListSuggestionsResult> {
        // zip emits only after both sources succeed, and an error from either source fails the
        // whole result. firstOrError takes just the current list, so later list changes do not
        // refresh these suggestions, and a list stream that completes without emitting becomes an
        // error.
        return Single.zip(
            searchProductsByTitleUseCase.execute(
                SearchProductsByTitleUseCase.Params(
                    param.searchTerm,
                    param.pageNumber
                )
            ),
            getShoppingListItemsUseCase.execute().firstOrError(),
            BiFunction { productSearchResult: ProductSearchResult, shoppingListItems: List<ShoppingListItem> ->
                buildSuggestions(param, productSearchResult, shoppingListItems)
            }
        )
    }

    data class Params(val searchTerm: String, val pageNumber: Int)

    companion object {
        private fun buildSuggestions(
            param: Params,
            productSearchResult: ProductSearchResult,
            shoppingListItems: List<ShoppingListItem>
        ) = ShoppingListSuggestionsResult(
            productSearchResult.products.map {
                // Titles are compared in lowercase, so "Milk" on the list marks the product "milk"
                // as already on it. categoryId is null whenever the product has no rawValues.
                ShoppingListSuggestionItem(
                    title = it.title,
                    searchTerm = param.searchTerm,
                    imageUrl = it.imageUrl,
                    categoryId = it.rawValues?.categoryId,
                    alreadyOnList = (shoppingListItems
                        .map { item -> item.title.toLowerCase() }
                        .toHashSet()).contains(it.title.toLowerCase())
                )
            },
            productSearchResult.totalProductCount
        )
    }

}
