/*
 * Implements the interactor by passing each call to a domain use case and turning its output into
 * presentation models. The result mapper converts suggestion pages, and the item mapper converts
 * free-text items. Toggling takes no mapper: it keeps the caller's item and refreshes only its
 * alreadyOnList flag.
 */
package de.mineto.presentation.shoppinglist.add.interactor

import de.mineto.domain.shoppinglist.usecase.GetFreeTextSuggestionItemUseCase
import de.mineto.domain.shoppinglist.usecase.GetShoppingListSuggestionsUseCase
import de.mineto.domain.shoppinglist.usecase.ToggleItemOnShoppingListUseCase
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListSuggestionItemMapper
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListSuggestionsResultMapper
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionItem
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionsResult

import io.reactivex.Single

import javax.inject.Inject

class ShoppingListAddItemInteractorImpl @Inject constructor(
        private val getShoppingListSuggestionsUseCase: GetShoppingListSuggestionsUseCase,
        private val getFreeTextSuggestionItemUseCase: GetFreeTextSuggestionItemUseCase,
        private val toggleSuggestionUseCase: ToggleItemOnShoppingListUseCase,
        private val itemMapper: PresentationShoppingListSuggestionItemMapper,
        private val resultMapper: PresentationShoppingListSuggestionsResultMapper) : ShoppingListAddItemInteractor {

    override fun getFreeTextSuggestionItem(text: String): Single<PresentationShoppingListSuggestionItem> =
            getFreeTextSuggestionItemUseCase.execute(GetFreeTextSuggestionItemUseCase.Params(text))
                    .map { itemMapper.from(it) }

    /**
     * The search term and page number go to the use case unchanged, and resultMapper converts its
     * result as a whole.
     */
    override fun getShoppingListSuggestions(searchTerm: String, pageNumber: Int): Single<PresentationShoppingListSuggestionsResult> =
            getShoppingListSuggestionsUseCase.execute(GetShoppingListSuggestionsUseCase.Params(searchTerm, pageNumber))
                    .map(resultMapper::map)

    override fun toggleSuggestion(suggestion: PresentationShoppingListSuggestionItem)
            : Single<PresentationShoppingListSuggestionItem> {

        // Only title, imageUrl and categoryId reach the use case, so other fields of the
        // suggestion do not affect the toggle.
        return toggleSuggestionUseCase.execute(
                ToggleItemOnShoppingListUseCase.InParams(
                        suggestion.title,
                        suggestion.imageUrl,
                        suggestion.categoryId
                )
        ).map {
            // The returned item is a copy of the input with only alreadyOnList replaced by the use
            // case's value, so every other field stays as the caller sent it.
            suggestion.copy(alreadyOnList = it.alreadyOnList)
        }
    }
}
