/*
 * Extends the product-match contract with the callbacks a shopping list screen exposes: error and
 * empty states, share text, enabled states of its action buttons, list and recommendation items,
 * and basket and share clicks as Rx streams.
 */
package de.mineto.presentation.shoppinglist.show.view

import de.mineto.presentation.shoppinglist.model.PresentationProduct
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem
import io.reactivex.Observable

interface ShoppingListView : ProductMatchView {

    fun showErrorView(retryAction: () -> Unit)
    fun hideErrorView()

    fun showEmptyState(show: Boolean)

    fun showShareContent(shareText: String)

    fun setDeleteCompletedShown(show: Boolean)
    fun setDeleteButtonEnabled(enabled: Boolean)
    fun setBasketButtonEnabled(enabled: Boolean)
    fun setShareButtonEnabled(enabled: Boolean)

    fun setListItems(list: List<PresentationShoppingListItem>)
    fun removeRecommendationItem(item: PresentationProduct)

    fun showRecommendation(
            recommendationTitle: String,
            recommendationList: List<PresentationProduct>
    )

    fun hideRecommendation()

    /**
     * The click streams emit Any, so subscribers react to the click itself and not to a value it
     * carries.
     */
    val basketClick: Observable<Any>
    val shareClick: Observable<Any>
}
