/*
 * Clears the shopping list by reading its current items once and deleting all of them by title.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.shoppinglist.model.ShoppingListItem
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository

import io.reactivex.Completable

import javax.inject.Inject

class DeleteAllShoppingListItemsUseCase @Inject constructor(
  private val getListItemsUseCase: GetShoppingListItemsUseCase,
  private val repository: ShoppingListRepository
) : NonArgUseCase<Completable> {

  override fun execute(): Completable =
    getListItemsUseCase.execute()
      .firstOrError()
      .map { it.map(ShoppingListItem::title) }
      .flatMapCompletable { repository.delete(it) }
}
