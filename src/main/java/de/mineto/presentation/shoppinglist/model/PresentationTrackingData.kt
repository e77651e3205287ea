/*
 * Holds optional tracking strings and makes them Parcelable by hand: writeToParcel writes all
 * seven fields in declaration order and CREATOR.createFromParcel reads them back positionally into
 * the constructor, so both sides must keep the same order.
 */
package de.mineto.presentation.shoppinglist.model

import android.os.Parcel
import android.os.Parcelable

data class PresentationTrackingData(
    val id: String? = null,
    val price: String? = null,
    val name: String? = null,
    val merchantType: String? = null,
    val merchantName: String? = null,
    val savingsAmount: String? = null,
    val savingsPercent: String? = null
) : Parcelable {

    /**
     * Parcel.writeString accepts null, so absent fields come back as null; reordering these writes
     * without changing createFromParcel would put values into the wrong fields.
     */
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
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PresentationTrackingData> =
            object : Parcelable.Creator<PresentationTrackingData> {
                // The constructor arguments are positional, so the seven reads fill id through
                // savingsPercent in the order they were written.
                override fun createFromParcel(parcel: Parcel): PresentationTrackingData {
                    return PresentationTrackingData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PresentationTrackingData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
