/*
 * Builds the app's Product from an ApiProduct by copying identifiers, prices and texts out of
 * rawValues and the top level. It delegates the offer period to the injected discount mapper and
 * the embedded view product to the injected view-product mapper. Any absent field, including a
 * null rawValues, becomes null in the result.
 */
package de.mineto.app.models.mapper

import de.mineto.api.product.model.ApiDiscount
import de.mineto.api.product.model.ApiProduct
import de.mineto.app.models.OfferDuration
import de.mineto.app.models.ParcelableViewProduct
import de.mineto.app.models.Product
import de.mineto.common.Mapper
import javax.inject.Inject

/**
 * Mapper for changing various data properties of [ApiProduct] class in order to
 * get an object of [Product] class.
 */
class ApiProductToPlainProductMapper @Inject constructor(
    private val viewProductMapper: Mapper<ApiProduct, ParcelableViewProduct>,
    private val discountOfferMapper: Mapper<ApiDiscount, OfferDuration>
): Mapper<ApiProduct, Product> {

  /**
   * Every rawValues-derived value is null when rawValues itself is null.
   */
  override fun map(from: ApiProduct): Product {
    val articleId: String? = from.rawValues?.articleId
    val productId: String? = from.rawValues?.productId
    val listingId: String? = from.rawValues?.listingId
    val listingVersion: Long? = from.rawValues?.listingVersion
    val nan: String? = from.rawValues?.nan
    val title: String? = from.title
    val subtitle: String? = from.subtitle
    val imageUrl: String? = from.imageUrl
    val currentRetailPrice: Int? = from.rawValues?.currentRetailPrice
    val regularPrice: Int? = from.rawValues?.regularPrice
    // The raw discount is a whole percentage; for example 25 gives a fraction of 0.25 here and the
    // text "25%" on the next line.
    val reducedPercentage: Double? = from.rawValues?.discount?.let { it / 100.0 }
    val discountPrice: String? = from.rawValues?.discount?.let { "$it%" }
    // The offer period comes from the separate top-level discount object, so it can be present
    // while the rawValues percentage is missing, and vice versa.
    val offer: OfferDuration? = from.discount?.let(discountOfferMapper::map)
    val maxCount: Int? = from.rawValues?.orderLimit
    // The view product is built from the same ApiProduct, so its fields mirror the ones copied
    // here.
    val parcelableProduct = viewProductMapper.map(from)

    return Product(
        offerDuration = offer,
        price = currentRetailPrice,
        orderLimit = maxCount,
        listingVersion = listingVersion,
        imageUrl = imageUrl,
        name = title,
        description = subtitle,
        listingId = listingId,
        discountText = discountPrice,
        discount = reducedPercentage,
        nan = nan,
        productId = productId,
        articleId = articleId,
        regularPrice = regularPrice,
        viewProduct = parcelableProduct
    )
  }
}
