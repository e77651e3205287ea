/*
 * Deletes only completed items: it takes one snapshot of the list, keeps the entries whose
 * completed flag is set, and passes their titles to the repository.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.shoppinglist.model.ShoppingListItem
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository

import io.reactivex.Completable

import javax.inject.Inject

class DeleteCompletedShoppingListItemsUseCase @Inject constructor(
  private val getListItemsUseCase: GetShoppingListItemsUseCase,
  private val repository: ShoppingListRepository
) : NonArgUseCase<Completable> {

  override fun execute(): Completable =
    getListItemsUseCase.execute()
      .map { it.filter(ShoppingListItem::completed) }
      .firstOrError()
      .map { it.map(ShoppingListItem::title) }
      .flatMapCompletable { repository.delete(it) }
}
