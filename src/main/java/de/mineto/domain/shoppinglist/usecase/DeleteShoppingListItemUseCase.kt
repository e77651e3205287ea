/*
 * Deletes a single shopping list item through the repository's list-based delete, wrapping the
 * title in a one-element list, and passes back its Completable unchanged.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository

import io.reactivex.Completable

import javax.inject.Inject

class DeleteShoppingListItemUseCase @Inject constructor(
  private val repository: ShoppingListRepository
) : UseCase<DeleteShoppingListItemUseCase.Params, Completable> {

  /**
   * The item is identified by its title alone.
   */
  override fun execute(param: Params): Completable = repository.delete(listOf(param.title))

  data class Params(val title: String)
}
