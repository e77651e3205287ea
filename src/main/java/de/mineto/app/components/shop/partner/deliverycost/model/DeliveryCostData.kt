package de.mineto.app.components.shop.partner.deliverycost.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Data model for the delivery cost information shown for a partner shop
 */
@Parcelize
data class DeliveryCostData(
    val dataTable: List<DetailTable>?,
    val partnerLogoUrl: String?,
    val partnerName: String?,
    val deliveryService: String?
) : Parcelable
