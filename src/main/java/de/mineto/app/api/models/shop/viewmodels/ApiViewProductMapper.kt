/*
 * Converts an API-side Product into a DataProduct. Missing title and tags get defaults. Each of
 * the four optional sub-objects goes to its own nested, injectable mapper only when present, and
 * absent ones stay null in the result. No state is kept between calls, so the mappers need no
 * set-up order.
 */
package de.mineto.app.api.models.shop.viewmodels

import de.mineto.common.Mapper
import de.mineto.data.product.model.DataDiscount
import de.mineto.data.product.model.DataMerchant
import de.mineto.data.product.model.DataProduct
import de.mineto.data.product.model.DataRawValues
import de.mineto.data.product.model.DataTrackingData
import javax.inject.Inject

/*
 * Mapper used for converting the Api responses into view
 */
class ApiViewProductMapper @Inject constructor(
    private val discountMapper: ApiViewDiscountMapper,
    private val merchantMapper: ApiViewMerchantMapper,
    private val rawValuesMapper: ApiViewRawValuesMapper,
    private val trackingMapper: ApiViewTrackingDataMapper,
) : Mapper<Product, DataProduct> {

    /**
     * A Product with null title, null tags and null merchant yields an empty title, an empty tag
     * list and a null merchant.
     */
    override fun map(from: Product): DataProduct {
        // Arguments are positional, so their order must follow DataProduct's constructor. A swap
        // between parameters of the same type would still compile.
        return DataProduct(
            from.title ?: "",
            from.subtitle,
            from.price,
            from.imageURL,
            from.tags ?: emptyList(),
            from.discount?.let { discountMapper.map(it) },
            from.merchant?.let { merchantMapper.map(it) },
            from.rawValues?.let { rawValuesMapper.map(it) },
            from.productTrackingData?.let { trackingMapper.map(it) }
        )
    }

    class ApiViewDiscountMapper @Inject constructor() :
        Mapper<Product.Discount, DataDiscount> {

        override fun map(from: Product.Discount): DataDiscount {
            // Copies the three discount values as they are, nulls included, with no checks or
            // computation.
            return DataDiscount(
                from.regularPrice,
                from.savings,
                from.validTo
            )
        }
    }

    class ApiViewMerchantMapper @Inject constructor() :
        Mapper<Product.Merchant, DataMerchant> {

        override fun map(from: Product.Merchant): DataMerchant {
            // Passes the merchant values through by position, unchanged.
            return DataMerchant(
                from.name,
                from.deliveryInfo,
                from.type
            )
        }
    }

    class ApiViewRawValuesMapper @Inject constructor() :
        Mapper<Product.RawValues, DataRawValues> {

        override fun map(from: Product.RawValues): DataRawValues {
            // All eleven raw values are passed by position in DataRawValues' order. A swap between
            // two fields of the same type would go unnoticed.
            return DataRawValues(
                from.listingId,
                from.listingVersion,
                from.productId,
                from.articleId,
                from.categoryId,
                from.nan,
                from.currentRetailPrice,
                from.regularPrice,
                from.orderLimit,
                from.hasVariants,
                from.discount
            )
        }
    }

    class ApiViewTrackingDataMapper @Inject constructor() :
        Mapper<Product.ProductTrackingData, DataTrackingData> {

        override fun map(from: Product.ProductTrackingData): DataTrackingData {
            // Copies the seven tracking values unchanged. Neither savings figure is derived from
            // the price.
            return DataTrackingData(
                from.id,
                from.price,
                from.name,
                from.merchantType,
                from.merchantName,
                from.savingsAmount,
                from.savingsPercent
            )
        }
    }
}
