/*
 * Carries the nullable listing, product and price values of an ordered item as one Parcelable
 * object.
 */
package de.mineto.app.components.shop.orderhistory.details.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so their order and types
 * set the parcel layout.
 */
@Parcelize
data class ParcelableRawValues(
    val listingId: String? = null,
    val listingVersion: Long? = null,
    val productId: String? = null,
    val articleId: String? = null,
    val categoryId: String? = null,
    val nan: String? = null,
    val currentRetailPrice: Int? = null,
    val regularPrice: Int? = null,
    val orderLimit: Int? = null,
    val hasVariants: Boolean? = false,
    val discount : Int? = null
): Parcelable
