/*
 * Converts a Recommendation by keeping its title and mapping each product through
 * PresentationProductMapper. List order and size are preserved, and an empty product list gives an
 * empty list.
 */
package de.mineto.presentation.shoppinglist.mapper

import de.mineto.common.Mapper
import de.mineto.domain.recommendation.model.Recommendation
import de.mineto.presentation.shoppinglist.model.PresentationRecommendation
import javax.inject.Inject

class PresentationRecommendationMapper @Inject constructor(
        private val productMapper: PresentationProductMapper
) : Mapper<Recommendation, PresentationRecommendation> {

    override fun map(from: Recommendation) = PresentationRecommendation(
            title = from.title,
            products = from.products.map { productMapper.map(it) }
    )
}
