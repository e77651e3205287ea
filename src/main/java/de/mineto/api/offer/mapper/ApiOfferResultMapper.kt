/*
 * Converts one remote offer into the data-layer offer result. It copies title, subtitle, price,
 * the first image and the tags, and fills the extra detail texts from fixed positions in the
 * offer's content blocks.
 */
package de.mineto.api.offer.mapper

import de.mineto.app.api.responses.products.search.RemoteMarketOffers
import de.mineto.common.Mapper
import de.mineto.data.offer.model.DataOffer
import de.mineto.data.offer.model.DataOfferResult
import de.mineto.data.product.model.DataDiscount
import de.mineto.data.product.model.DataRawValues
import de.mineto.data.product.model.DataTrackingData

import javax.inject.Inject

class ApiOfferResultMapper @Inject constructor() : Mapper<RemoteMarketOffers.Offer, DataOfferResult> {

    /**
     * The NAN is reused as raw value, product id and tracking id, and the offer price doubles as
     * tracking price; an empty image list gives a null image URL.
     */
    override fun map(from: RemoteMarketOffers.Offer): DataOfferResult {
        // Example: with contents [A with titles x, y, z; B with title w], additional information
        // is x, brand y, disclaimer z and article number w; any missing block or title gives null.
        return DataOfferResult(
            offer = DataOffer(
                title = from.title,
                subtitle = from.subtitle,
                price = from.priceData.price,
                imageUrl = from.images.firstOrNull(),
                tags = from.detail.tags,
                discount = DataDiscount(
                    regularPrice = from.priceData.regularPrice
                ),
                rawValues = DataRawValues(
                    nan = from.rawValues.nan,
                    productId = from.rawValues.nan
                ),
                trackingData = DataTrackingData(
                    id = from.rawValues.nan,
                    price = from.priceData.price,
                    name = from.title
                )
            ),
            // Detail texts are picked by position from the titles of the offer's content blocks.
            additionalInformation = from.detail.contents.getOrNull(0)?.titles?.getOrNull(0),
            disclaimer = from.detail.contents.firstOrNull()?.titles?.getOrNull(2),
            brand = from.detail.contents.firstOrNull()?.titles?.getOrNull(1),
            articleNumber = from.detail.contents.getOrNull(1)?.titles?.firstOrNull()
        )
    }
}
