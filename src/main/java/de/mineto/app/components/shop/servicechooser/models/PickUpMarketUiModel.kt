/*
 * Market data for the pickup market screen, made Parcelable by @Parcelize so it can be carried in
 * Intents or Bundles.
 */
package de.mineto.app.components.shop.servicechooser.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickUpMarketUiModel(
    val id: String,
    val postalCode: String,
    val city: String,
    val type: String,
    val typeName: String,
    val name: String,
    val street: String,
    val houseNumber: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable
