/*
 * Describes a product for order details, and only title is required. Parcelize generates the
 * parceling, which hands the nested discount, merchant, raw-value and tracking fields to their own
 * Parcelable code.
 */
package de.mineto.app.components.shop.orderhistory.details.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelableProduct(
    val title: String,
    val subtitle: String? = null,
    val price: String? = null,
    val imageUrl: String? = null,
    val tags: List<String> = emptyList(),
    val discount: ParcelableDiscount? = null,
    val merchant: ParcelableMerchant? = null,
    val rawValues: ParcelableRawValues? = null,
    val productTrackingData: ParcelableTrackingData? = null
) : Parcelable
