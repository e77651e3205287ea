/*
 * Builds the app's Product model from three API shapes. The marketplace path reads most fields
 * from the first embedded article's listing. The shop path copies mostly flat fields and asks the
 * injected ProductFormatter for the base-price and quantity texts. The line-item path runs the
 * shop path, then replaces the category. Missing inputs mostly stay null, but bulkyGoodsShare
 * falls back to 0 and several text fields fall back to "".
 */
package de.mineto.app.models

import de.mineto.app.api.models.ApiMplProduct
import de.mineto.app.api.models.ApiShopProduct
import de.mineto.app.api.models.shop.basket.ApiLineItem
import de.mineto.app.utils.ProductFormatter
import de.mineto.app.utils.images.AkamaiUtils
import de.mineto.common.date.DateUtils
import de.mineto.common.extensions.toStringOrEmpty
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class ProductFactoryImpl @Inject constructor(
    private val productFormatter: ProductFormatter
) : ProductFactory {

    /**
     * Only the first embedded article is used, so an empty or null article list leaves id, gtin,
     * listing, pricing and discount fields null and sets bulkyGoodsShare to 0. Both productId and
     * articleId take product.id. The alcohol value is formatted with the German formatter, so 4.5
     * becomes "4,5", and a missing value gives "". One discountRate feeds both the numeric
     * discount and its text.
     */
    override fun createProduct(product: ApiMplProduct): Product {
        return Product(
            id = product.embedded?.articles?.firstOrNull()?.id,
            category = createCategory(product),
            brand = product.brand?.name,
            bulkyGoodsShare = product.embedded?.articles?.firstOrNull()?.embedded?.listing?.limitations?.bulkyGoodsShare
                ?: 0,
            description = product.description,
            gtin = product.embedded?.articles?.firstOrNull()?.gtin,
            productId = product.id,
            imageUrl = product.media?.images?.firstOrNull()?.links?.self?.href,

            listingId = product.embedded?.articles?.firstOrNull()?.embedded?.listing?.id,
            listingVersion = product.embedded?.articles?.firstOrNull()?.embedded?.listing?.version,

            name = product.productName,
            nan = product.nan,
            orderLimit = product.embedded?.articles?.firstOrNull()?.embedded?.listing?.limitations?.orderLimit,
            percentageOfAlcohol = product.attributes?.alcoholInPercent?.let { "${FLOAT_FORMAT.format(it)}" } ?: "",
            price = product.embedded?.articles?.firstOrNull()?.embedded?.listing?.pricing?.currentRetailPrice,
            articleId = product.id,
            grammage = product.embedded?.articles?.firstOrNull()?.embedded?.listing?.pricing?.grammage,

            deposit = product.embedded?.articles?.firstOrNull()?.embedded?.listing?.pricing?.totalRefund,
            regularPrice = product.embedded?.articles?.firstOrNull()?.embedded?.listing?.pricing?.discount?.regularPrice,
            discount = product.embedded?.articles?.firstOrNull()?.embedded?.listing?.pricing?.discount?.discountRate?.toDouble(),
            discountText = product.embedded?.articles?.firstOrNull()?.embedded?.listing?.pricing?.discount?.discountRate?.toStringOrEmpty(),
            offerDuration = createOfferDuration(product)
        )
    }

    /**
     * The image URL goes through AkamaiUtils, with "" passed when imageUrl is null. basePriceText
     * and quantityAndUnit come from helpers that return "" when their inputs are incomplete.
     * discountText is null when discount is null.
     */
    override fun createProduct(product: ApiShopProduct): Product {
        return Product(
            id = product.articleId,
            category = createCategory(product),
            brand = product.brand,
            bulkyGoodsShare = product.bulkyGoodsShare ?: 0,
            description = product.description,
            gtin = product.gtin,
            productId = product.productId,
            imageUrl = AkamaiUtils.createAkamaiImageUrl(product.imageUrl ?: ""),
            listingId = product.listingId,
            name = product.title,
            nan = product.nan,
            weightPerPiece = product.weightPerPiece,
            orderLimit = product.orderLimit,
            price = product.price,
            quantityType = product.quantityType,
            baseQuantity = product.baseQuantity,
            basePriceText = createBasePrice(product),
            quantityAndUnit = createQuantityAndUnit(product),

            deposit = product.refundPrice,
            regularPrice = product.regularPrice,
            discount = product.discount,
            discountText = product.discount?.toStringOrEmpty(),
            offerDuration = createOfferDuration(product),
            pricePerKilo = product.pricePerKilo,
            volumeCode = product.volumeCode
        )
    }

    /**
     * Builds the embedded shop product first, then copy() replaces its category with the line
     * item's own id and name. The shop product's categoryId is therefore discarded, and a null
     * line-item category leaves category null.
     */
    override fun createProduct(lineItem: ApiLineItem) =
        createProduct(lineItem.product).copy(
            category = lineItem.category?.let {
                Category(
                    id = it.id,
                    name = it.name
                )
            }
        )

    /**
     * Each date prefers the nested discountInformation value and falls back to the product's
     * top-level field. Either one may still be null when it reaches DateUtils.parseDate.
     */
    private fun createOfferDuration(product: ApiShopProduct) = OfferDuration(
        from = DateUtils.parseDate(
            product.discountInformation?.discountValidFrom
                ?: product.discountValidFrom
        ),
        until = DateUtils.parseDate(product.discountInformation?.discountValidTo ?: product.discountValidTo)
    )

    /**
     * Both dates come from the first article's listing discount, so any missing link in the chain
     * passes null to DateUtils.parseDate.
     */
    private fun createOfferDuration(product: ApiMplProduct) = OfferDuration(
        from = DateUtils.parseDate(
            product.embedded?.articles?.firstOrNull()?.embedded?.listing?.pricing?.discount?.validFrom
        ),
        until = DateUtils.parseDate(
            product.embedded?.articles?.firstOrNull()?.embedded?.listing?.pricing?.discount?.validTo
        )
    )

    private fun createBasePrice(product: ApiShopProduct) = with(product) {
        // Formatting happens only when amount, measure and price are all non-null. If any one is
        // missing, the text is "" rather than a partial string.
        if (baseAmount != null && baseMeasure != null && basePrice != null) {
            productFormatter.formatBasePriceString(baseAmount!!, baseMeasure!!, basePrice!!)
        } else {
            ""
        }
    }

    private fun createQuantityAndUnit(product: ApiShopProduct) = with(product) {
        // baseQuantity and quantityType are required, while multi1 and multi2 are optional and
        // become "" when null. baseQuantity is widened to Double for the formatter.
        if (baseQuantity != null && quantityType != null) {
            productFormatter.formatQuantityAndUnitString(
                multi1 = multi1?.toString() ?: "",
                multi2 = multi2?.toString() ?: "",
                baseQuantity = baseQuantity!!.toDouble(),
                quantityType = quantityType!!
            )
        } else {
            ""
        }
    }

    /**
     * Only the id is set; the shop model supplies no category name here.
     */
    private fun createCategory(product: ApiShopProduct) = Category(
        id = product.categoryId
    )

    /**
     * Takes the first embedded category's id, which is null when there are none.
     */
    private fun createCategory(product: ApiMplProduct) = Category(
        id = product.embedded?.categories?.firstOrNull()?.id
    )

    private companion object {
        // One German-locale formatter is shared by every instance, so decimals use a comma
        // separator.
        val FLOAT_FORMAT: NumberFormat = NumberFormat.getInstance(Locale.GERMANY)
    }
}
