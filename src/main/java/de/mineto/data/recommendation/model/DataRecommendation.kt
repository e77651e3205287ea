/*
 * Data-layer recommendation: a title plus its products, which default to an empty list.
 */
package de.mineto.data.recommendation.model

import de.mineto.data.product.model.DataProduct

data class DataRecommendation(
    val title: String,
    val products: List<DataProduct> = emptyList()
)
