/*
 * Models a shop product as decoded with Moshi: display-ready strings sit at the top level, and
 * nested classes group discount text, merchant details, raw numeric values and tracking data.
 * Every field outside ProductTrackingData is nullable with a default, so missing keys leave it
 * unset.
 */
package de.mineto.app.api.models.shop.viewmodels

import com.squareup.moshi.Json

/**
 * The tracking object is read from the JSON key "tr", not from its property name.
 */
data class Product(
    val title: String? = null,
    val subtitle: String? = null,
    val depositLabel: String? = null,
    val price: String? = null,
    val imageURL: String? = null,
    val tags: List<String>? = null,
    val discount: Discount? = null,
    val merchant: Merchant? = null,
    val rawValues: RawValues? = null,
    @Json(name = "tr") val productTrackingData: ProductTrackingData? = null
) {

    data class Discount(
        val regularPrice: String? = null,
        val savings: String? = null,
        val validTo: String? = null
    )

    data class Merchant(
        val name: String? = null,
        val deliveryInfo: String? = null,
        val type: String? = null
    )

    /**
     * Holds numbers beside the formatted strings above; hasVariants defaults to false, not null.
     */
    data class RawValues(
        val listingId: String? = null,
        val listingVersion: Long? = null,
        val productId: String? = null,
        val articleId: String? = null,
        val categoryId: String? = null,
        val nan: String? = null,
        val currentRetailPrice: Int? = null,
        val regularPrice: Int? = null,
        val discount: Int? = null,
        val orderLimit: Int? = null,
        val hasVariants: Boolean? = false
    )

    /**
     * No field here has a default, so Moshi's Kotlin adapter fails on a "tr" object that lacks any
     * of them.
     */
    data class ProductTrackingData(
        val id: String,
        val price: String,
        val name: String,
        val merchantType: String,
        val merchantName: String,
        val savingsAmount: String,
        val savingsPercent: String
    )
}
