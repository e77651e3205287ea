/*
 * Immutable time-slot fee settings that Android can pass between components as a Parcel:
 * writeToParcel flattens the six properties, and CREATOR rebuilds an instance by reading them
 * back.
 */
package de.mineto.app.components.shop.models

import android.os.Parcel
import android.os.Parcelable

data class TimeSlotFee(val minimumOrderAmount: Int,
                       val discountAmount: Int,
                       val discountType: String?,
                       val lowestTablePrice: Int,
                       val highestTablePrice: Int,
                       val active: Boolean) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in exactly
     * that order, because a Parcel holds no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(minimumOrderAmount)
            writeInt(discountAmount)
            writeString(discountType)
            writeInt(lowestTablePrice)
            writeInt(highestTablePrice)
            // The Boolean is stored as an int, 1 for true and 0 for false; on reading, any nonzero
            // value becomes true.
            writeInt(if (active) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlotFee> = object : Parcelable.Creator<TimeSlotFee> {
            override fun createFromParcel(parcel: Parcel) = TimeSlotFee(
                    minimumOrderAmount = parcel.readInt(),
                    discountAmount = parcel.readInt(),
                    discountType = parcel.readString(),
                    lowestTablePrice = parcel.readInt(),
                    highestTablePrice = parcel.readInt(),
                    active = parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<TimeSlotFee?>(size)
        }
    }
}
