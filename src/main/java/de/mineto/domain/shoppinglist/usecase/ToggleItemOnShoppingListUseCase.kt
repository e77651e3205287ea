/*
 * Adds an item to the shopping list or removes it, depending on whether its title is already
 * there, and reports the state after the change. execute first checks membership, then
 * toggleOnList deletes the item or adds it. The final map inverts the membership from before the
 * change.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.UseCase

import io.reactivex.Single

import javax.inject.Inject

class ToggleItemOnShoppingListUseCase @Inject constructor(
    private val isItemOnListUseCase: IsItemOnShoppingListUseCase,
    private val addItemUseCase: AddItemToShoppingListUseCase,
    private val deleteItemUseCase: DeleteShoppingListItemUseCase
) : UseCase<ToggleItemOnShoppingListUseCase.InParams, Single<ToggleItemOnShoppingListUseCase.OutParams>> {
    data class InParams(val title: String, val imageUrl: String? = null, val categoryId: String? = null)
    data class OutParams(val title: String, val alreadyOnList: Boolean)

    override fun execute(param: InParams): Single<OutParams> {
        /**
         * Trace: an absent title gives false, toggleOnList adds the item, and OutParams reports
         * alreadyOnList = true. A present title is deleted and reports false.
         */
        return isItemOnListUseCase.execute(IsItemOnShoppingListUseCase.Params(param.title))
            .firstOrError()
            .flatMap { alreadyOnList ->
                toggleOnList(param, alreadyOnList)
            }
            .map { result ->
                OutParams(
                    title = param.title,
                    alreadyOnList = !result
                )
            }
    }

    /**
     * Emits the membership from before the toggle, and only once the add or delete completes. An
     * error from either use case propagates instead.
     */
    private fun toggleOnList(param: InParams, alreadyOnList: Boolean): Single<Boolean> {
        return if (alreadyOnList) {
            deleteItemUseCase.execute(
                DeleteShoppingListItemUseCase.Params(param.title)
            )
        } else {
            addItemUseCase.execute(
                AddItemToShoppingListUseCase.Params(
                    title = param.title,
                    imageUrl = param.imageUrl,
                    categoryId = param.categoryId
                )
            )
        }.toSingle { alreadyOnList }
    }
}
