/*
 * Builds a data recommendation from an API shopping list, converting each product with the
 * injected product mapper.
 */
package de.mineto.api.shoppinglist.mapper

import de.mineto.api.product.mapper.ApiProductMapper
import de.mineto.api.shoppinglist.model.ApiShoppingList
import de.mineto.common.Mapper
import de.mineto.data.recommendation.model.DataRecommendation

import javax.inject.Inject

class ApiShoppingListToRecommendationMapper @Inject constructor(private val productMapper: ApiProductMapper) :
    Mapper<ApiShoppingList, DataRecommendation> {
    /**
     * If the list has no recommendation, a recommendation with only an empty title is returned
     * instead of null.
     */
    override fun map(from: ApiShoppingList): DataRecommendation =
        from.recommendation?.run {
            DataRecommendation(title, products.map(productMapper::map))
        } ?: DataRecommendation("")
}
