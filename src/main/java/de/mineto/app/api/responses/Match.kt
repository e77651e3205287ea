/*
 * Holds a pair of begin and end integers that Android can pass through a Parcel.
 */
package de.mineto.app.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Match(
    val begin: Int,
    val end: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Writes begin and then end. The Parcel constructor reads them back in this same order, so
     * changing the order on only one side would swap the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(begin)
        dest.writeInt(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Match> = object : Parcelable.Creator<Match> {
            override fun createFromParcel(parcel: Parcel): Match {
                return Match(parcel)
            }

            override fun newArray(size: Int): Array<Match?> {
                return arrayOfNulls(size)
            }
        }
    }

}
