/*
 * Extension helpers that read discount and merchant facts from product detail data, treating
 * missing data as false or null.
 */
package de.mineto.app.components.shop.productdetail.view.viewmodel

fun ProductDetail.Product.hasDiscount(): Boolean =
    discount?.let { discount ->
        (discount.regularPrice ?: -1) != (price ?: -2) && discount.validTo != null
    } ?: false

fun ProductDetail.fromReweMerchant(): Boolean =
    product?.merchant?.type?.toLowerCase()?.contains("rewe") ?: false

fun ProductDetail.merchantName(): String? =
    product?.merchant?.name
