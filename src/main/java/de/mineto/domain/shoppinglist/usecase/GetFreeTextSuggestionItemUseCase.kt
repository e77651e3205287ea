/*
 * Builds a suggestion from the raw search text, checking once whether an item with that title is
 * already on the list.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.shoppinglist.model.ShoppingListSuggestionItem

import io.reactivex.Single

import javax.inject.Inject

class GetFreeTextSuggestionItemUseCase @Inject constructor(
  private val isItemOnShoppingListUseCase: IsItemOnShoppingListUseCase
) : UseCase<GetFreeTextSuggestionItemUseCase.Params, Single<ShoppingListSuggestionItem>> {

  override fun execute(param: Params): Single<ShoppingListSuggestionItem> =
    isItemOnShoppingListUseCase.execute(IsItemOnShoppingListUseCase.Params(param.searchTerm))
      .firstOrError()
      .map { isOnList ->
        ShoppingListSuggestionItem(
          searchTerm = param.searchTerm,
          title = param.searchTerm,
          alreadyOnList = isOnList
        )
      }

  data class Params(val searchTerm: String)
}
