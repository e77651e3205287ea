/*
 * Carries a merchant's name, delivery info and type, each optional, through Parcels with
 * hand-written code. The field order in writeToParcel and in the Parcel constructor must stay
 * identical.
 */
package de.mineto.app.components.shop.orderhistory.details.models

import android.os.Parcel
import android.os.Parcelable

data class ParcelableMerchant(
    val name: String? = null,
    val deliveryInfo: String? = null,
    val type: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(deliveryInfo)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android can find it when unparceling. newArray returns an array of nulls
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableMerchant> {
        override fun createFromParcel(parcel: Parcel): ParcelableMerchant {
            return ParcelableMerchant(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableMerchant?> {
            return arrayOfNulls(size)
        }
    }
}
