/*
 * Exposes the repository's item stream as is; both delete use cases take their one-time snapshots
 * from this stream.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.shoppinglist.model.ShoppingListItem
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetShoppingListItemsUseCase @Inject constructor(
  private val repository: ShoppingListRepository
) : NonArgUseCase<Flowable<List<ShoppingListItem>>> {

  override fun execute(): Flowable<List<ShoppingListItem>> = repository.fetch()
}
