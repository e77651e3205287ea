/*
 * Holds a unit text that may be null and parcels it as a single string.
 */
package de.mineto.app.components.productmapper.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model holding the unit text of a [PlaintextProduct].
 */
data class PlaintextUnit(
    val text: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaintextUnit> = object : Parcelable.Creator<PlaintextUnit> {
            override fun createFromParcel(source: Parcel) = PlaintextUnit(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<PlaintextUnit?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // No presence flag is needed because the Parcel string encoding already records null, and
        // readString in CREATOR returns that null unchanged.
        writeString(text)
    }
}
