/*
 * Builds the presentation form of an EAN search result from its name alone; no other field of the
 * domain object is read.
 */
package de.mineto.presentation.shoppinglist.mapper

import de.mineto.common.Mapper
import de.mineto.domain.product.model.EanSearchResult
import de.mineto.presentation.shoppinglist.model.PresentationEanSearchResult
import javax.inject.Inject

class PresentationEanSearchResultMapper @Inject constructor() : Mapper<EanSearchResult, PresentationEanSearchResult> {

    override fun map(from: EanSearchResult) = PresentationEanSearchResult(from.name)

}
