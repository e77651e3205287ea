package de.mineto.app.components.shop.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * To be implemented by the classes representing the selections a user has made during the shop
 * service selection.
 */
sealed class ShopServiceSelection(open val customerZipCode: String) : Parcelable {

    /**
     * Models that describe the selection of a delivery service.
     */
    @Parcelize
    data class Delivery(
            val storeId: String,
            val storeZipCode: String,
            override val customerZipCode: String,
            val lsfk: Boolean,
            val includeParcel: Boolean
    ) : ShopServiceSelection(customerZipCode)

    /**
     * Models that describe the selection of a pickup service.
     */
    @Parcelize
    data class Pickup(
            val storeId: String,
            val storeZipCode: String,
            override val customerZipCode: String,
            val lsfk: Boolean
    ) : ShopServiceSelection(customerZipCode)

    /**
     * Models that describe the selection of a parcel service.
     */
    @Parcelize
    data class Parcel(
            override val customerZipCode: String,
            val lsfk: Boolean
    ) : ShopServiceSelection(customerZipCode)
}
