/*
 * Copies an ApiProduct field by field into the shop view-model Product and wraps it in a
 * ParcelableViewProduct. Nested discount, merchant, raw values and tracking data are each rebuilt
 * only when present.
 */
package de.mineto.app.models.mapper

import de.mineto.api.product.model.ApiProduct
import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.app.models.ParcelableViewProduct
import de.mineto.common.Mapper
import javax.inject.Inject

class ApiProductToViewProductMapper @Inject constructor(): Mapper<ApiProduct, ParcelableViewProduct> {

  /**
   * Null nested objects stay null; for example a product without a merchant gets a null Merchant.
   */
  override fun map(from: ApiProduct): ParcelableViewProduct {
    return ParcelableViewProduct(Product(
        title = from.title,
        subtitle = from.subtitle,
        imageURL = from.imageUrl,
        price = from.price,
        tags = from.tags,
        discount = from.discount?.let { Product.Discount(it.regularPrice, it.savings, it.validTo) },
        merchant = from.merchant?.let { Product.Merchant(it.name, it.deliveryInfo, it.type) },
        rawValues = from.rawValues?.let { Product.RawValues(it.listingId, it.listingVersion, it.productId, it.articleId, it.categoryId, it.nan, it.currentRetailPrice, it.regularPrice, it.discount, it.orderLimit, it.hasVariants) },
        productTrackingData = from.productTrackingData?.let { Product.ProductTrackingData(
            id = it.id!!,
            price = it.price!!,
            name = it.name!!,
            merchantType = it.merchantType!!,
            merchantName = it.merchantName!!,
            savingsAmount = it.savingsAmount!!,
            savingsPercent = it.savingsPercent!!
        ) }
    ))
  }
}
