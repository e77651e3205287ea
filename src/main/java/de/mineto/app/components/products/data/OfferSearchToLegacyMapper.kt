/*
 * Assembles the legacy StationaryOffers model from a remote offer search result and delegates each
 * part to its own mapper.
 */
package de.mineto.app.components.products.data

import de.mineto.app.api.responses.products.search.RemoteMarketOffers
import de.mineto.app.components.stationary.models.StationaryOffers
import de.mineto.common.Mapper
import javax.inject.Inject

class OfferSearchToLegacyMapper @Inject constructor(
    private val categoryMapper: OfferCategoryMapper,
    private val offerMapper: OfferMapper,
    private val offerDurationMapper: OfferDurationMapper,
    private val handoutMapper: HandoutMapper
) : Mapper<RemoteMarketOffers, StationaryOffers> {

    override fun map(from: RemoteMarketOffers): StationaryOffers {
        // Offers are taken only from inside categories, and each carries its category's order as
        // its id.
        val offers = from.mapOffers(offerMapper)
        // Missing categories become an empty list, while a missing end date or handout leaves that
        // field null.
        val categories = from.categories?.map(categoryMapper::map) ?: emptyList()
        val until = from.untilDate?.let(offerDurationMapper::map)
        val handout = from.handout?.let(handoutMapper::map)

        return StationaryOffers(
            offers = offers,
            handout = handout,
            offerDuration = until,
            categories = categories
        )
    }
}
