/*
 * Passes the repository's item count stream through unchanged, so new counts arrive whenever the
 * repository emits them.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetShoppingListItemCountUseCase @Inject constructor(
  private val repository: ShoppingListRepository
) : NonArgUseCase<Flowable<Int>> {

  override fun execute(): Flowable<Int> =
    repository.getItemCount()
}
