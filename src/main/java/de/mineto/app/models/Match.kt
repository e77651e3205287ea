package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class Match(val begin: Int, val end: Int) : Parcelable {

    /**
     * Reads the fields in the order they were written by [writeToParcel].
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt()) {
    }

    /**
     * Fields are written as begin then end; the private constructor reads them in that order, so
     * reordering either side silently swaps them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(begin)
        dest.writeInt(end)
    }

    override fun describeContents(): Int = 0

    /**
     * Holds the creator that restores instances from a parcel written by [writeToParcel].
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Match> = object : Parcelable.Creator<Match> {
            override fun createFromParcel(source: Parcel) = Match(source)
            override fun newArray(size: Int): Array<Match?> = arrayOfNulls(size)
        }
    }

}
