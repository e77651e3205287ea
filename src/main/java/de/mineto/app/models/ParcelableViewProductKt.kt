/*
 * Extension helpers that classify a ParcelableViewProduct by tags and merchant type, and convert
 * between three product models: the parcelable view product, the shop view-model Product and the
 * older models Product. toProduct rebuilds the nested discount, merchant and raw-value objects
 * field by field. toOldProduct flattens a view-model Product's raw values and keeps a parcelable
 * wrapper of the product in viewProduct.
 */
@file:JvmName("ParcelableViewProductKt")

package de.mineto.app.models

import de.mineto.app.api.models.shop.viewmodels.Product
import de.mineto.common.extensions.orFalse

/**
 * True only when tags contain "bulkyGoods". orFalse turns a missing answer into false.
 */
fun ParcelableViewProduct.isBulkyGoodsProduct() =
        tags.contains("bulkyGoods").orFalse()

/**
 * A null receiver, merchant or type yields false. The match is a case-insensitive substring test,
 * so any merchant type containing the marker counts.
 */
fun ParcelableViewProduct?.isReweMerchant() = this?.merchant?.type?.contains("rewe", ignoreCase = true) == true

/**
 * Same null handling and substring test as the line above, with a different marker.
 */
fun ParcelableViewProduct?.isPartnerMerchant() = this?.merchant?.type?.contains("partner", ignoreCase = true) == true

/**
 * Discount, Merchant and RawValues are always created and hold nulls when the source parts are
 * missing. productTrackingData, by contrast, stays null when there is no tracking data.
 */
fun ParcelableViewProduct.toProduct() = Product(
        title = title,
        subtitle = subtitle,
        depositLabel = depositLabel,
        price = price,
        imageURL = imageURL,
        tags = tags,
        discount = Product.Discount(discount?.regularPrice, discount?.savings, discount?.validTo),
        merchant = Product.Merchant(merchant?.name, merchant?.deliveryInfo, merchant?.type),
        rawValues = Product.RawValues(
                listingId = rawValues?.listingId,
                listingVersion = rawValues?.listingVersion,
                productId = rawValues?.productId,
                articleId = rawValues?.articleId,
                categoryId = rawValues?.categoryId,
                nan = rawValues?.nan,
                currentRetailPrice = rawValues?.currentRetailPrice,
                regularPrice = rawValues?.regularPrice,
                discount = rawValues?.discount,
                orderLimit = rawValues?.orderLimit,
                hasVariants = rawValues?.hasVariants
        ),
        productTrackingData = trackingData?.let {
            Product.ProductTrackingData(
                    id = it.id,
                    price = it.price,
                    name = it.name,
                    merchantType = it.merchantType,
                    merchantName = it.merchantName,
                    savingsAmount = it.savingsAmount,
                    savingsPercent = it.savingsPercent
            )
        }
)

/**
 * Returns the fully qualified models Product, because the receiver type has the same simple name.
 */
fun Product.toOldProduct(): de.mineto.app.models.Product {
    // The raw discount is read as a whole percent, so 25 becomes 0.25 and discountText becomes
    // "25%". offerDuration is built whenever a discount object exists, even when its validTo is
    // null.
    return de.mineto.app.models.Product(
            id = rawValues?.articleId,
            depositLabel = depositLabel,
            imageUrl = imageURL,
            listingVersion = rawValues?.listingVersion,
            name = title,
            description = subtitle,
            nan = rawValues?.nan,
            price = rawValues?.currentRetailPrice,
            regularPrice = rawValues?.regularPrice,
            discount = rawValues?.discount?.let { it / 100.0 },
            discountText = rawValues?.discount?.let { "$it%" },
            offerDuration = discount?.let { OfferDuration(it.validTo) },
            articleId = rawValues?.productId,
            productId = rawValues?.productId,
            orderLimit = rawValues?.orderLimit,
            listingId = rawValues?.listingId,
            viewProduct = ParcelableViewProduct(this)
    )
}
