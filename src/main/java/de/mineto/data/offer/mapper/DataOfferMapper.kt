/*
 * Flattens a DataOfferResult into a domain Offer. The offer fields are copied from the nested
 * DataOffer, and its optional discount, merchant, raw values and tracking data each go through
 * their own injected mapper. Article number, additional information, disclaimer and brand come
 * from the result itself.
 */
package de.mineto.data.offer.mapper

import de.mineto.common.Mapper
import de.mineto.data.offer.model.DataOfferResult
import de.mineto.data.product.mapper.DataDiscountMapper
import de.mineto.data.product.mapper.DataMerchantMapper
import de.mineto.data.product.mapper.DataRawValuesMapper
import de.mineto.data.product.mapper.DataTrackingDataMapper
import de.mineto.domain.offer.model.Offer
import javax.inject.Inject

class DataOfferMapper @Inject constructor(
    private val discountMapper: DataDiscountMapper,
    private val merchantMapper: DataMerchantMapper,
    private val rawValuesMapper: DataRawValuesMapper,
    private val trackingMapper: DataTrackingDataMapper
) : Mapper<DataOfferResult, Offer> {

    /**
     * Each nullable sub-object is mapped only when present; otherwise null is passed on. The last
     * constructor argument is positional and takes nan from rawValues, or null when rawValues is
     * absent.
     */
    override fun map(from: DataOfferResult): Offer {
        return Offer(
            title = from.offer.title,
            subtitle = from.offer.subtitle,
            price = from.offer.price,
            imageUrl = from.offer.imageUrl,
            tags = from.offer.tags,
            discount = from.offer.discount?.let { discountMapper.map(it) },
            merchant = from.offer.merchant?.let { merchantMapper.map(it) },
            rawValues = from.offer.rawValues?.let { rawValuesMapper.map(it) },
            trackingData = from.offer.trackingData?.let { trackingMapper.map(it) },
            articleNumber = from.articleNumber,
            additionalInformation = from.additionalInformation,
            disclaimer = from.disclaimer,
            brand = from.brand,
            from.offer.rawValues?.nan
        )
    }
}
