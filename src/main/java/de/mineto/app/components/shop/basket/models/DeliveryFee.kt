/*
 * Carries delivery fee data, a lowest table price plus reached and general staggering tiers, as
 * Parcelable models so Android can pass them through a Parcel. Each class writes its fields in a
 * fixed order, and its private constructor reads them back in that same order. The CREATOR objects
 * hand incoming parcels to those constructors.
 */
package de.mineto.app.components.shop.basket.models

import android.os.Parcel
import android.os.Parcelable

data class DeliveryFee(
        val lowestTablePrice: Int?,
        val reachedStaggering: Staggering?,
        val staggering: Staggering?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field by field. writeValue tags each value with its type, so
     * a null Int comes back as null rather than 0. A null staggering also survives the round trip.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readParcelable(Staggering::class.java.classLoader),
            parcel.readParcelable(Staggering::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(lowestTablePrice)
        dest.writeParcelable(reachedStaggering, flags)
        dest.writeParcelable(staggering, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryFee> = object : Parcelable.Creator<DeliveryFee> {
            override fun createFromParcel(source: Parcel): DeliveryFee {
                return DeliveryFee(source)
            }

            override fun newArray(size: Int): Array<DeliveryFee?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Nested tier with a nullable amount, type string and minimum order amount, parcelled the same
     * way as DeliveryFee.
     */
    data class Staggering(
            val discountAmount: Int?,
            val discountType: String?,
            val minimumOrderAmount: Int?
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?
        )

        /**
         * This order is the read order in the private constructor above. writeString also accepts
         * a null type.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeValue(discountAmount)
            dest.writeString(discountType)
            dest.writeValue(minimumOrderAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Staggering> = object : Parcelable.Creator<Staggering> {
                override fun createFromParcel(source: Parcel): Staggering {
                    return Staggering(source)
                }

                override fun newArray(size: Int): Array<Staggering?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
