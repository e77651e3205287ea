/*
 * Adds several items at once by running AddItemToShoppingListUseCase for each entry and merging
 * the resulting Completables into one.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.UseCase

import io.reactivex.Completable

import javax.inject.Inject

class AddMultipleItemsToShoppingListUseCase @Inject constructor(
  private val addItemToShoppingListUseCase: AddItemToShoppingListUseCase
) : UseCase<AddMultipleItemsToShoppingListUseCase.Params, Completable> {

  override fun execute(param: Params): Completable =
    Completable.merge(param.items
      .map {
        addItemToShoppingListUseCase.execute(
          AddItemToShoppingListUseCase.Params(
            title = it.title,
            imageUrl = it.imageUrl,
            categoryId = it.categoryId
          )
        )
      })

  data class Params(val items: List<Item>) {
    // Mirrors the single-add Params, so each entry maps across field for field.
    data class Item(
      val title: String,
      val imageUrl: String? = null,
      val categoryId: String? = null
    )
  }
}
