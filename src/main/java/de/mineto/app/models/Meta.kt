package de.mineto.app.models

import android.os.Parcel
import android.os.Parcelable

data class Meta(val matches: List<Match>): Parcelable {

    /**
     * Reads the list size followed by each [Match], as written by [writeToParcel].
     */
    private constructor(parcel: Parcel) : this(ArrayList<Match>().apply {
        repeat(parcel.readInt()) {
            add(Match.CREATOR.createFromParcel(parcel))
        }
    })

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the constructor knows how many Match entries to read; an empty
        // list writes just 0.
        out.writeInt(matches.size)
        // Each Match is written inline without a type marker, so it must be read back through
        // Match.CREATOR in the same order.
        matches.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * Holds the creator that restores instances from a parcel written by [writeToParcel].
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meta> = object : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel) = Meta(parcel)
            override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
        }
    }

}
