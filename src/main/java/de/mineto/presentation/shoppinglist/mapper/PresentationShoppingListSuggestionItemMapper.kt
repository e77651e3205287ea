/*
 * Converts suggestion items in both directions between the domain and presentation models, using
 * named arguments. Toward presentation, a shorthand is computed from the title. Going back, the
 * shorthand is dropped, while title, searchTerm, imageUrl, categoryId and alreadyOnList are copied
 * as they stand.
 */
package de.mineto.presentation.shoppinglist.mapper

import de.mineto.common.BidirectionalMapper
import de.mineto.domain.shoppinglist.model.ShoppingListSuggestionItem
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionItem
import javax.inject.Inject

class PresentationShoppingListSuggestionItemMapper @Inject constructor(
        private val productShorthandCreator: ProductShorthandCreator
) : BidirectionalMapper<ShoppingListSuggestionItem, PresentationShoppingListSuggestionItem> {

    override fun from(from: ShoppingListSuggestionItem) = PresentationShoppingListSuggestionItem(
            title = from.title,
            shorthand = productShorthandCreator.createShorthand(from.title),
            searchTerm = from.searchTerm,
            imageUrl = from.imageUrl,
            categoryId = from.categoryId,
            alreadyOnList = from.alreadyOnList
    )

    override fun to(from: PresentationShoppingListSuggestionItem) = ShoppingListSuggestionItem(
            title = from.title,
            searchTerm = from.searchTerm,
            imageUrl = from.imageUrl,
            categoryId = from.categoryId,
            alreadyOnList = from.alreadyOnList
    )

}
