/*
 * Takes one snapshot of the shopping list and keeps only the items not marked completed; the
 * result errors if the list stream completes without emitting.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.shoppinglist.model.ShoppingListItem

import io.reactivex.Single

import javax.inject.Inject

class GetUncompletedShoppingListItemsUseCase @Inject constructor(
        private val getItemsUseCase: GetShoppingListItemsUseCase
) : NonArgUseCase<Single<List<ShoppingListItem>>> {
    override fun execute(): Single<List<ShoppingListItem>> {
        return getItemsUseCase.execute()
                .firstOrError()
                .map { it.filterNot { item -> item.completed } }
    }

}
