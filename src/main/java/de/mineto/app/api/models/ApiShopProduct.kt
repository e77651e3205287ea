/*
 * Holds one shop product record in which every property is nullable and defaults to null, so an
 * instance can be built from any subset of fields while the rest stay null.
 */
package de.mineto.app.api.models

/**
 * As a data class it gets equals, hashCode, toString and copy over all these properties.
 * discountValidFrom and discountValidTo are typed Any?, so readers must check their runtime type
 * before use.
 */
data class ApiShopProduct (
    val articleId: String? = null,
    val baseAmount: Int? = null,
    val baseMeasure: String? = null,
    val despositLabel: String? = null,
    val basePrice: Int? = null,
    val baseQuantity: Float? = null,
    val bio: Boolean? = null,
    val brand: String? = null,
    val bulkyGoodsShare: Int? = null,
    val categoryId: String? = null,
    val description: String? = null,
    val discount: Double? = null,
    val discountInformation: ApiDiscountInformation? = null,
    val discountValidFrom: Any? = null,
    val discountValidTo: Any? = null,
    val gtin: String? = null,
    val imageUrl: String? = null,
    val listingId: String? = null,
    val multi1: Int? = null,
    val multi2: Int? = null,
    val nan: String? = null,
    val orderLimit: Int? = null,
    val packaging: String? = null,
    val price: Int? = null,
    val pricePerKilo: Int? = null,
    val productId: String? = null,
    val productUrl: String? = null,
    val quantityType: String? = null,
    val refundPrice: Int? = null,
    val regularPrice: Int? = null,
    val title: String? = null,
    val volumeCode: String? = null,
    val weightPerPiece: Int? = null
)
