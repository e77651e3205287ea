/*
 * Converts an EAN search result from the data layer into the domain type, carrying over only the
 * product name.
 */
package de.mineto.data.product.mapper

import de.mineto.common.Mapper
import de.mineto.data.product.model.DataEanSearchResult
import de.mineto.domain.product.model.EanSearchResult

import javax.inject.Inject

class DataEanSearchResultMapper @Inject constructor() : Mapper<DataEanSearchResult, EanSearchResult> {
    override fun map(from: DataEanSearchResult): EanSearchResult = with(from) {
        EanSearchResult(productName)
    }
}
