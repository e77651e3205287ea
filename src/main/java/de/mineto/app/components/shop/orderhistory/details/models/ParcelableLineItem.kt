/*
 * One order line with its product, quantity and total price, parceled by generated Parcelize code.
 */
package de.mineto.app.components.shop.orderhistory.details.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelableLineItem(
    val totalPrice: String,
    val quantity: Int,
    val product: ParcelableProduct
) : Parcelable
