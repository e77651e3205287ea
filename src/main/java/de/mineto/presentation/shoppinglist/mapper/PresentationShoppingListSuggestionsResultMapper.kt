/*
 * Converts a suggestions result by mapping each suggestion through the item mapper's from
 * direction, keeping list order. totalResultCount is copied unchanged rather than derived from the
 * size of the mapped list.
 */
package de.mineto.presentation.shoppinglist.mapper

import de.mineto.common.Mapper
import de.mineto.domain.shoppinglist.model.ShoppingListSuggestionsResult
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionsResult
import javax.inject.Inject

class PresentationShoppingListSuggestionsResultMapper @Inject constructor(
        private val itemMapper: PresentationShoppingListSuggestionItemMapper
) : Mapper<ShoppingListSuggestionsResult, PresentationShoppingListSuggestionsResult> {

    override fun map(from: ShoppingListSuggestionsResult) = PresentationShoppingListSuggestionsResult(
            suggestions = from.suggestions.map { itemMapper.from(it) },
            totalResultCount = from.totalResultCount
    )

}
