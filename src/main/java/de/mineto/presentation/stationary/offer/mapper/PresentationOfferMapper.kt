/*
 * Converts a domain Offer into the parcelable PresentationOffer, copying most fields directly,
 * lifting values out of the nested rawValues and discount objects, and handing tracking data to an
 * injected mapper.
 */
package de.mineto.presentation.stationary.offer.mapper

import de.mineto.common.Mapper
import de.mineto.domain.offer.model.Offer
import de.mineto.presentation.shoppinglist.mapper.PresentationTrackingDataMapper
import de.mineto.presentation.stationary.offer.model.PresentationOffer
import javax.inject.Inject

class PresentationOfferMapper @Inject constructor(private val trackingMapper: PresentationTrackingDataMapper) :
    Mapper<Offer, PresentationOffer> {

    override fun map(from: Offer): PresentationOffer =
        with(from) {
            // A missing nested object nulls all its fields; for example, an offer without discount
            // gets null regularPrice and validTo. trackingMapper is called only when trackingData
            // is present.
            PresentationOffer(
                title = title,
                subtitle = subtitle,
                categoryId = rawValues?.categoryId,
                price = price,
                imageUrl = imageUrl,
                regularPrice = discount?.regularPrice,
                validTo = discount?.validTo,
                articleNumber = articleNumber,
                additionalInformation = additionalInformation,
                disclaimer = disclaimer,
                brand = brand,
                trackingData = trackingData?.let { trackingMapper.map(it) },
                nan = rawValues?.nan
            )
        }
}
