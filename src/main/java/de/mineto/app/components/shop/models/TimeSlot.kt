package de.mineto.app.components.shop.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Time slot containing an id, a title, an optional price, whether it is booked,
 * and its delivery date and time.
 */
@Parcelize
data class TimeSlot(
    val id: String,
    val title: String,
    val price: String?,
    val booked: Boolean,
    val deliveryDate: String,
    val deliveryTime: String
) :
    Parcelable
