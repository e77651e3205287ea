/*
 * Carries seven nullable text fields about an ordered item between Android components, with
 * hand-written Parcel code: writeToParcel writes them in declaration order and the Parcel
 * constructor reads them back in that order.
 */
package de.mineto.app.components.shop.orderhistory.details.models

import android.os.Parcel
import android.os.Parcelable

data class ParcelableTrackingData(
    val id: String? = null,
    val price: String? = null,
    val name: String? = null,
    val merchantType: String? = null,
    val merchantName: String? = null,
    val savingsAmount: String? = null,
    val savingsPercent: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly; swapping either side puts values into the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), // id
        parcel.readString(), // price
        parcel.readString(), // name
        parcel.readString(), // merchantType
        parcel.readString(), // merchantName
        parcel.readString(), // savingsAmount
        parcel.readString()  // savingsPercent
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(price)
        parcel.writeString(name)
        parcel.writeString(merchantType)
        parcel.writeString(merchantName)
        parcel.writeString(savingsAmount)
        parcel.writeString(savingsPercent)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's unparceling finds it; newArray returns null-filled slots.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableTrackingData> {
        override fun createFromParcel(parcel: Parcel): ParcelableTrackingData {
            return ParcelableTrackingData(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableTrackingData?> {
            return arrayOfNulls(size)
        }
    }
}
