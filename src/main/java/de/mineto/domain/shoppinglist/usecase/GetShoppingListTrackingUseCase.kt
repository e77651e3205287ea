/*
 * Builds tracking figures from one snapshot of the shopping list and the current recommendation.
 * Both sources are combined with zip. A failed recommendation fetch is replaced by a fallback, so
 * only a list failure fails the result. The open-item count fills both the product total and the
 * unit total, and the recommendation's product count fills the third total, all as strings.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.recommendation.model.Recommendation
import de.mineto.domain.recommendation.usecase.GetRecommendationUseCase
import de.mineto.domain.shoppinglist.model.ShoppingListItem
import de.mineto.domain.shoppinglist.model.ShoppingListTrackingData

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetShoppingListTrackingUseCase @Inject constructor(
    private val getShoppingListItemsUseCase: GetShoppingListItemsUseCase,
    private val getRecommendationUseCase: GetRecommendationUseCase
) : NonArgUseCase<Single<ShoppingListTrackingData>> {
    override fun execute(): Single<ShoppingListTrackingData> {
        return Single.zip(
            getShoppingListItemsUseCase.execute().firstOrError(),
            getRecommendationUseCase.execute().onErrorReturn(::recommendationFallback),
            BiFunction { shoppingList: List<ShoppingListItem>, recommendation: Recommendation ->
                buildTrackingData(shoppingList, recommendation)
            }
        )
    }

    companion object {
        /**
         * The error is dropped, and the fallback's product count comes from the defaults of
         * Recommendation.
         */
        private fun recommendationFallback(it: Throwable) = Recommendation(title = "")
        private fun buildTrackingData(
            shoppingList: List<ShoppingListItem>,
            recommendation: Recommendation
        ): ShoppingListTrackingData {
            // For example, 5 items with 2 completed give "3" for both totals, and an empty list
            // gives "0".
            val numItemsLeft = shoppingList.filterNot { it.completed }.size
            return ShoppingListTrackingData(
                totalProducts = numItemsLeft.toString(),
                totalUnits = numItemsLeft.toString(),
                totalRecommendations = recommendation.products.size.toString()
            )
        }
    }
}
