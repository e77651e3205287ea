/*
 * Reports whether a titled item is on the shopping list by returning the repository's Flowable
 * unchanged, so subscribers see every Boolean it emits.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository

import io.reactivex.Flowable

import javax.inject.Inject

class IsItemOnShoppingListUseCase @Inject constructor(
  private val repository: ShoppingListRepository
) : UseCase<IsItemOnShoppingListUseCase.Params, Flowable<Boolean>> {

  override fun execute(param: Params): Flowable<Boolean> = repository.isItemOnList(param.title)

  data class Params(val title: String)
}
