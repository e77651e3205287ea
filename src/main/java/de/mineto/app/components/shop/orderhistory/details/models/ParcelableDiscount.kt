/*
 * Carries a product's discount details, all optional strings, through Android Parcels with
 * hand-written code. The Parcel constructor must read fields in the same order that writeToParcel
 * writes them.
 */
package de.mineto.app.components.shop.orderhistory.details.models

import android.os.Parcel
import android.os.Parcelable

data class ParcelableDiscount(
    val regularPrice: String? = null,
    val savings: String? = null,
    val validTo: String? = null
) : Parcelable {
    /**
     * Reads regularPrice, savings and validTo in write order. A null written by writeString reads
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regularPrice)
        parcel.writeString(savings)
        parcel.writeString(validTo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParcelableDiscount> {
        override fun createFromParcel(parcel: Parcel): ParcelableDiscount {
            return ParcelableDiscount(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
