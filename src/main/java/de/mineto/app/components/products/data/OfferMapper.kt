/*
 * Converts one remote offer into a presentation offer by passing it through the API, data and
 * presentation mappers in turn, then tags it with the given category.
 */
package de.mineto.app.components.products.data

import de.mineto.api.offer.mapper.ApiOfferResultMapper
import de.mineto.app.api.responses.products.search.RemoteMarketOffers
import de.mineto.data.offer.mapper.DataOfferMapper
import de.mineto.presentation.stationary.offer.mapper.PresentationOfferMapper
import de.mineto.presentation.stationary.offer.model.PresentationOffer
import javax.inject.Inject

class OfferMapper @Inject constructor(
    private val apiOfferMapper: ApiOfferResultMapper,
    private val dataOfferMapper: DataOfferMapper,
    private val presentationOfferMapper: PresentationOfferMapper
) {

    fun map(from: RemoteMarketOffers.Offer, categoryId: String): PresentationOffer {
        val apiMapped = apiOfferMapper.map(from)
        val dataModel = dataOfferMapper.map(apiMapped)
        val presentationModel = presentationOfferMapper.map(dataModel)
        // categoryId is applied last, so it replaces whatever value the presentation mapper
        // produced.
        return presentationModel.copy(categoryId = categoryId)
    }
}
