/*
 * Converts shopping list items in both directions between the domain and presentation models. The
 * from direction adds a shorthand that ProductShorthandCreator derives from the title.
 */
package de.mineto.presentation.shoppinglist.mapper

import de.mineto.common.BidirectionalMapper
import de.mineto.domain.shoppinglist.model.ShoppingListItem
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem
import javax.inject.Inject

class PresentationShoppingListItemMapper @Inject constructor(
        private val productShorthandCreator: ProductShorthandCreator
) : BidirectionalMapper<ShoppingListItem, PresentationShoppingListItem> {

    override fun from(from: ShoppingListItem) = PresentationShoppingListItem(
            title = from.title,
            shorthand = productShorthandCreator.createShorthand(from.title),
            categoryId = from.categoryId,
            imageUrl = from.imageUrl,
            completed = from.completed
    )

    /**
     * The shorthand is dropped and the last two constructor arguments are fixed to false, so a
     * round trip resets whatever those two domain values held.
     */
    override fun to(from: PresentationShoppingListItem) = ShoppingListItem(
            from.title,
            from.imageUrl,
            from.categoryId,
            from.completed,
            false,
            false
    )

}
