/*
 * Flips the completed flag on a copy of the given item and passes that copy to the repository
 * update, so the caller's instance keeps its old flag.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.shoppinglist.model.ShoppingListItem
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository

import io.reactivex.Completable

import javax.inject.Inject

class ToggleShoppingListItemCompletedUseCase @Inject constructor(
    private val repository: ShoppingListRepository
) : UseCase<ShoppingListItem, Completable> {
    override fun execute(param: ShoppingListItem): Completable {
        val completed = param.copy(completed = !param.completed)
        return repository.update(completed)
    }
}
