/*
 * Holds the list of shop products given back as recommendations.
 */
package de.mineto.app.api.responses.shop.recommendation

import de.mineto.app.api.models.ApiShopProduct

data class RecommendationsResponse(
    val products: List<ApiShopProduct>
)
