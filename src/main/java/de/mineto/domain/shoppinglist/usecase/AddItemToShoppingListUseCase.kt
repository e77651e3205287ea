/*
 * Turns a title, optional image URL and optional category into a new ShoppingListItem and passes
 * it to the repository's add, returning that Completable unchanged.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.shoppinglist.model.ShoppingListItem
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository

import io.reactivex.Completable

import javax.inject.Inject

class AddItemToShoppingListUseCase @Inject constructor(
  private val shoppingListRepository: ShoppingListRepository
) : UseCase<AddItemToShoppingListUseCase.Params, Completable> {

  override fun execute(param: Params): Completable =
    shoppingListRepository.add(
      ShoppingListItem(
        param.title,
        param.imageUrl,
        param.categoryId,
        false,
        false,
        false
      )
    )

  /**
   * Only title is required; imageUrl and categoryId default to null and are passed through as
   * given.
   */
  data class Params(
    val title: String,
    val imageUrl: String? = null,
    val categoryId: String? = null
  )
}
