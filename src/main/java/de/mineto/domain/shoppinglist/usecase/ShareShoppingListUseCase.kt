/*
 * Renders the uncompleted items of one list snapshot from the repository as shareable text, one
 * bulleted title per line.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.shoppinglist.model.ShoppingListItem
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository

import io.reactivex.Single

import javax.inject.Inject

class ShareShoppingListUseCase @Inject constructor(private val repository: ShoppingListRepository)
    : NonArgUseCase<Single<String>> {

    override fun execute(): Single<String> {
        return repository.fetch()
                .firstOrError()
                .map {
                    // Completed items are dropped before folding. For example, uncompleted "Milk"
                    // and "Bread" give "• Milk\n• Bread\n", and when no item is uncompleted the
                    // text has no lines.
                    it.filterNot { item: ShoppingListItem -> item.completed }
                            .map { item -> item.title }
                            .fold("") { acc, item -> "$acc• $item\n" }
                }
    }
}
