/*
 * Parcelable holder for minimum-delivery data: a nullable bulky-goods flag, a minimum order amount
 * and a price. writeToParcel and the private constructor handle the three fields in the same order
 * through writeValue and readValue, which keep nulls as null. The CREATOR companion rebuilds
 * instances from a Parcel through that constructor.
 */
package de.mineto.app.components.shop.basket.models

import android.os.Parcel
import android.os.Parcelable

data class MinDelivery(
        val bulkyGoodsIncluded: Boolean?,
        val minimumOrderAmount: Int?,
        val price: Int?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?
    )

    /**
     * Any change to this order needs the same change in the private constructor, or fields come
     * back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(bulkyGoodsIncluded)
        dest.writeValue(minimumOrderAmount)
        dest.writeValue(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinDelivery> = object : Parcelable.Creator<MinDelivery> {
            override fun createFromParcel(source: Parcel): MinDelivery {
                return MinDelivery(source)
            }

            override fun newArray(size: Int): Array<MinDelivery?> {
                return arrayOfNulls(size)
            }
        }
    }
}
