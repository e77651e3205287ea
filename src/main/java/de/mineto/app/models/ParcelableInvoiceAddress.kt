/*
 * Writes the three address lines into a Parcel and reads them back through the Parcel constructor,
 * which CREATOR calls. Both sides must keep the same order (title, first subtitle, second
 * subtitle), since a Parcel holds values by position, not by name.
 */
package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable copy of the checkout's invoice address, so it can travel in a fragment's arguments.
 */
data class ParcelableInvoiceAddress(
        val title: String,
        val firstSubtitle: String,
        val secondSubtitle: String
) : Parcelable {

    /**
     * Throws a NullPointerException if any string read back is null, because all three properties
     * are non-null.
     */
    constructor(source: Parcel) : this(
            title = source.readString()!!,
            firstSubtitle = source.readString()!!,
            secondSubtitle = source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(firstSubtitle)
        dest.writeString(secondSubtitle)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableInvoiceAddress> = object : Parcelable.Creator<ParcelableInvoiceAddress> {
            override fun createFromParcel(source: Parcel): ParcelableInvoiceAddress = ParcelableInvoiceAddress(source)
            override fun newArray(size: Int): Array<ParcelableInvoiceAddress?> = arrayOfNulls(size)
        }
    }
}
