/*
 * Converts a data-layer recommendation into the domain model by copying the title and mapping each
 * product through the injected product mapper.
 */
package de.mineto.data.recommendation.mapper

import de.mineto.common.Mapper
import de.mineto.data.product.mapper.DataProductMapper
import de.mineto.data.recommendation.model.DataRecommendation
import de.mineto.domain.recommendation.model.Recommendation
import javax.inject.Inject

class DataRecommendationMapper @Inject constructor(
    private val productMapper: DataProductMapper
) : Mapper<DataRecommendation, Recommendation> {

    override fun map(from: DataRecommendation): Recommendation {
        return Recommendation(
            title = from.title,
            products = from.products.map { productMapper.map(it) }
        )
    }
}
