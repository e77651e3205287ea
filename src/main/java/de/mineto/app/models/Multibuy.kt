/*
 * Parcelable value holding two nullable strings; writeToParcel and the private Parcel constructor
 * must keep the same field order, and CREATOR lets Android rebuild instances from a parcel.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class Multibuy(val minimumQuantityForDiscount: String?,
                    val unitPrice: String?) : Parcelable {

    /**
     * Reads minimumQuantityForDiscount and then unitPrice, matching writeToParcel; swapping either
     * order would silently exchange the two values.
     */
    private constructor(source : Parcel) : this(source.readString(),
            source.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(minimumQuantityForDiscount)
        dest.writeString(unitPrice)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Multibuy> = object : Parcelable.Creator<Multibuy> {
            override fun createFromParcel(source: Parcel): Multibuy = Multibuy(source)
            override fun newArray(size: Int): Array<Multibuy?> = arrayOfNulls(size)
        }
    }

}
