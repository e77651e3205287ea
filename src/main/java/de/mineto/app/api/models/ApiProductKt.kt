/*
 * Converts product data from the API into the app's Product and MappingProduct models. The private
 * CommonProductProperties.toProduct reads the price, packaging and limitation sub-objects and
 * turns them into Product fields, formatting the base price, discount label, dripped-off weight
 * and quantity text along the way. ApiRelatedPlaintextProduct.toProduct runs that shared mapping
 * first. It then overrides the name, quantity text and volume code, adds the description, image
 * and deposit label, and wraps the result together with calculatedAmountFactor. Discount numbers
 * and dates go through file-level German-locale formatters that every call shares.
 */
package de.mineto.app.api.models

import android.content.Context
import de.mineto.app.R
import de.mineto.app.components.productmapper.models.MappingProduct
import de.mineto.app.models.OfferDuration
import de.mineto.app.models.Product
import de.mineto.app.utils.ProductFormatter
import de.mineto.common.log.Logger
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Uses German separators, so a discount of 12.5f is rendered as "12,5".
 */
private val DISCOUNT_DECIMAL_FORMAT = NumberFormat.getInstance(Locale.GERMANY)
/**
 * Expects a four-digit year, then month and day, separated by hyphens.
 */
private val DISCOUNT_DATE_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY)

private fun CommonProductProperties.toProduct(context: Context, formatter: ProductFormatter): Product {
    // The base price text is built only when basePrice, the amount value and the short unit text
    // are all non-null, so the !! calls below cannot throw. Note the argument order: the value,
    // then the unit, then the price.
    val basePriceString = priceInformation?.run {
        Triple(
            first = basePrice,
            second = baseAmount?.value,
            third = baseAmount?.uomShortText,
        ).takeIf { (a, b, c) -> a != null && b != null && c != null }?.let { (a, b, c) ->
            formatter.formatBasePriceString(b!!, c!!, a!!)
        }
    }

    val packed = packagingInformation?.baseQuantity?.toFloat()
    val weight = limitationInformation?.bulkyGoodsShare
    val refundPrice = priceInformation?.refundPrice

    val discountPercentage = priceInformation
        ?.discountInformation
        ?.discount
        ?.toDouble()

    // A null discount gives a null label. Otherwise the formatted number fills the string
    // resource's placeholder.
    val discountPercentageLabel = priceInformation?.discountInformation?.discount
        ?.let {
            context.getString(
                R.string.product_detail_discount,
                DISCOUNT_DECIMAL_FORMAT.format(it),
            )
        }

    // The weight is truncated to Int and followed by the quantity type text. trimEnd removes the
    // trailing space when that text is empty, so 250 with no type gives "250".
    val gluten = packagingInformation
        ?.drippedOffWeight
        ?.toInt()
        ?.let {
            if (packagingInformation != null) {
                "$it ${packagingInformation?.quantityType?.text.orEmpty()}".trimEnd()
            } else {
                null
            }
        }

    val manufacturer = gtin
    // Each bound is parsed on its own, and a missing bound stays null. A ParseException in either
    // bound drops the whole duration to null and logs a warning tagged with the receiver's class
    // name.
    val tempOfferDuration = priceInformation
        ?.discountInformation
        ?.run {
            try {
                OfferDuration(
                    from = discountValidFrom?.let { DISCOUNT_DATE_FORMAT.parse(it) },
                    until = discountValidTo?.let { DISCOUNT_DATE_FORMAT.parse(it) },
                )
            } catch (e: ParseException) {
                Logger.warn(
                    "Failed to parse offer duration",
                    this@toProduct::class.java.simpleName,
                    e,
                )

                null
            }
        }

    val restricted = limitationInformation?.orderLimit
    val price = priceInformation?.price
    val common = priceInformation?.pricePerKilo
    val aggregatedId = productId
    // The quantity text is produced only when baseQuantity is present. A missing quantity type is
    // passed to the formatter as an empty string.
    val comment = packagingInformation?.run {
        baseQuantity?.let {
            formatter.formatQuantityAndUnitString(
                multi1 = multi1,
                multi2 = multi2,
                baseQuantity = it.toDouble(),
                quantityType = quantityType?.text.orEmpty(),
            )
        }
    }

    // Falls back to an empty string, never null.
    val confDeliveryInfo = packagingInformation?.quantityType?.text.orEmpty()
    val examination = priceInformation?.regularPrice
    val grammage = packagingInformation?.volumeCode
    val volume = packagingInformation?.weightPerPiece

    return Product(
        name = articleId,
        basePriceText = basePriceString,
        baseQuantity = packed,
        bulkyGoodsShare = weight,
        deposit = refundPrice,
        discount = discountPercentage,
        discountText = discountPercentageLabel,
        drippedOffWeight = gluten,
        gtin = manufacturer,
        id = listingId,
        listingVersion = listingVersion,
        nan = nan,
        offerDuration = tempOfferDuration,
        orderLimit = restricted,
        price = price,
        pricePerKilo = common,
        productId = aggregatedId,
        quantityAndUnit = comment,
        quantityType = confDeliveryInfo,
        regularPrice = examination,
        volumeCode = grammage,
        weightPerPiece = volume,
    )
}

fun ApiRelatedPlaintextProduct.toProduct(context: Context, formatter: ProductFormatter): MappingProduct {
    // The cast selects the private shared mapping. Calling toProduct without it would resolve back
    // to this function.
    val product = (this as CommonProductProperties).toProduct(context, formatter)

    // Fields that are not overridden here keep the values from the shared mapping.
    return MappingProduct(
        product = product.copy(
            depositLabel = depositLabel,
            description = productDescription,
            imageUrl = productMediaInformation?.imageUrl,
            name = productName,
            quantityAndUnit = packagingInformation?.run {
                baseQuantity?.let {
                    formatter.formatQuantityAndUnitString(
                        multi1 = multi1,
                        multi2 = multi2,
                        baseQuantity = it.toDouble(),
                        quantityType = quantityType?.text.orEmpty(),
                    )
                }
            },
            volumeCode = packagingInformation?.volumeCode,
        ),
        calculatedAmountFactor = calculatedAmountFactor,
    )
}
