/*
 * Adapts the domain use cases to the ShoppingListInteractor contract. Each member hands its work
 * to exactly one injected use case. Where types differ, it converts at the boundary: domain items
 * are mapped to presentation items with itemMapper.from, and items are mapped back with
 * itemMapper.to. Recommendations go through recommendationMapper. The share text and the tracking
 * data pass through unchanged. The class holds no state of its own beyond the injected
 * collaborators.
 */
package de.mineto.presentation.shoppinglist.show.interactor

import de.mineto.domain.recommendation.usecase.GetRecommendationUseCase
import de.mineto.domain.shoppinglist.model.ShoppingListTrackingData
import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase
import de.mineto.domain.shoppinglist.usecase.DeleteAllShoppingListItemsUseCase
import de.mineto.domain.shoppinglist.usecase.DeleteCompletedShoppingListItemsUseCase
import de.mineto.domain.shoppinglist.usecase.DeleteShoppingListItemUseCase
import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemsUseCase
import de.mineto.domain.shoppinglist.usecase.GetShoppingListTrackingUseCase
import de.mineto.domain.shoppinglist.usecase.GetUncompletedShoppingListItemsUseCase
import de.mineto.domain.shoppinglist.usecase.ShareShoppingListUseCase
import de.mineto.domain.shoppinglist.usecase.SyncShoppingListUseCase
import de.mineto.domain.shoppinglist.usecase.ToggleShoppingListItemCompletedUseCase
import de.mineto.presentation.shoppinglist.mapper.PresentationRecommendationMapper
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListItemMapper
import de.mineto.presentation.shoppinglist.model.PresentationProduct
import de.mineto.presentation.shoppinglist.model.PresentationRecommendation
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class ShoppingListInteractorImpl @Inject constructor(
    private val getItemsUseCase: GetShoppingListItemsUseCase,
    private val getUncompletedItemsUseCase: GetUncompletedShoppingListItemsUseCase,
    private val syncUseCase: SyncShoppingListUseCase,
    private val toggleItemCompletedUseCase: ToggleShoppingListItemCompletedUseCase,
    private val shareListUseCase: ShareShoppingListUseCase,
    private val deleteItemUseCase: DeleteShoppingListItemUseCase,
    private val deleteAllItemsUseCase: DeleteAllShoppingListItemsUseCase,
    private val deleteCompletedItemsUseCase: DeleteCompletedShoppingListItemsUseCase,
    private val getRecommendationUseCase: GetRecommendationUseCase,
    private val addItemUseCase: AddItemToShoppingListUseCase,
    private val getShoppingListTrackingUseCase: GetShoppingListTrackingUseCase,
    private val itemMapper: PresentationShoppingListItemMapper,
    private val recommendationMapper: PresentationRecommendationMapper
) : ShoppingListInteractor {

    /**
     * This is a computed property with no backing field, so every read calls execute() again and
     * builds a new chain. Each emitted list is converted element by element, so an empty list
     * stays empty and the order is kept.
     */
    override val items: Flowable<List<PresentationShoppingListItem>>
        get() = getItemsUseCase.execute().map { items -> items.map { itemMapper.from(it) } }

    /**
     * The mapping is the same as for items, applied to the single list this Single emits.
     */
    override val uncompletedItems: Single<List<PresentationShoppingListItem>>
        get() = getUncompletedItemsUseCase.execute().map { items -> items.map { itemMapper.from(it) } }

    override val recommendation: Single<PresentationRecommendation>
        get() = getRecommendationUseCase.execute().map { recommendationMapper.map(it) }

    /**
     * This Single already emits the final String, so no mapper is involved.
     */
    override val shareContent: Single<String>
        get() = shareListUseCase.execute()

    /**
     * The domain tracking model is returned as is; callers receive ShoppingListTrackingData rather
     * than a presentation type.
     */
    override val shoppingListTracking: Single<ShoppingListTrackingData>
        get() = getShoppingListTrackingUseCase.execute()

    override fun syncItems(): Completable {
        return syncUseCase.execute()
    }

    override fun toggleItemCompleted(item: PresentationShoppingListItem): Completable {
        // The presentation item is converted back to its domain form with itemMapper.to before the
        // use case receives it.
        return toggleItemCompletedUseCase.execute(itemMapper.to(item))
    }

    override fun deleteItem(title: String): Completable {
        // Only the title is wrapped in the use case's Params. No other field of the item reaches
        // the delete.
        return deleteItemUseCase.execute(DeleteShoppingListItemUseCase.Params(title))
    }

    override fun deleteAllItems(): Completable {
        return deleteAllItemsUseCase.execute()
    }

    override fun deleteCompletedItems(): Completable {
        return deleteCompletedItemsUseCase.execute()
    }

    /**
     * The recommended product is added by value: title, image URL and category id. Because of the
     * safe call, the category id is null whenever rawValues is null, so the use case must accept a
     * missing category.
     */
    override fun addRecommendationItem(item: PresentationProduct): Completable {
        return addItemUseCase.execute(
            AddItemToShoppingListUseCase.Params(
                item.title,
                item.imageUrl,
                item.rawValues?.categoryId
            )
        )
    }

}
