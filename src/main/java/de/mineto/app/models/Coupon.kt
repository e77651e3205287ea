/*
 * Coupon value object made Parcelable by hand. writeToParcel writes code, description and type as
 * strings, and CREATOR rebuilds the object through the private Parcel constructor.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class Coupon(
    val code: String? = null,
    val description: String? = null,
    val type: String? = null
): Parcelable {
    /**
     * Reads must follow the write order in writeToParcel exactly, because reordering either side
     * would swap the field values.
     */
    private constructor(source: Parcel) : this(source.readString(), source.readString(),
        source.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeString(code)
        dest.writeString(description)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
            override fun createFromParcel(source: Parcel): Coupon = Coupon(source)
            override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
        }
    }
}
