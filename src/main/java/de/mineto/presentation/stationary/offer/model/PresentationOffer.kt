/*
 * Holds the display fields of one offer as an immutable Parcelable value, so it can travel through
 * Android bundles and intents.
 */
package de.mineto.presentation.stationary.offer.model

import android.os.Parcelable
import de.mineto.presentation.shoppinglist.model.PresentationTrackingData
import kotlinx.parcelize.Parcelize

/**
 * Only title is required; every other field defaults to null.
 */
@Parcelize
data class PresentationOffer(
    val title: String,
    val subtitle: String? = null,
    val categoryId: String? = null,
    val price: String? = null,
    val imageUrl: String? = null,
    val regularPrice: String? = null,
    val validTo: String? = null,
    val articleNumber: String? = null,
    val additionalInformation: String? = null,
    val disclaimer: String? = null,
    val brand: String? = null,
    val trackingData: PresentationTrackingData? = null,
    val nan: String? = null
) : Parcelable
