/*
 * Manufacturer address and name made Parcelable by hand. writeToParcel writes address then name,
 * and CREATOR reads them back through the private Parcel constructor.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class ManufacturerContact(
    val address: String?,
    val name: String?
) : Parcelable {
    /**
     * The read order must match writeToParcel, with address before name. Both fields are strings,
     * so a mismatch would swap them without any error.
     */
    private constructor(source: Parcel) : this(source.readString(), source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManufacturerContact> =
            object : Parcelable.Creator<ManufacturerContact> {
                override fun createFromParcel(source: Parcel): ManufacturerContact =
                    ManufacturerContact(source)

                override fun newArray(size: Int): Array<ManufacturerContact?> = arrayOfNulls(size)
            }
    }
}
