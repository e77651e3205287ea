/*
 * A title card with one or two subtitles that Android can parcel, written by hand. writeToParcel
 * stores the three strings in a fixed order, and CREATOR reads them back in that same order.
 */
package de.mineto.app.extensions

import android.os.Parcel
import android.os.Parcelable

data class ParcelableInfoCard(
    val title: String,
    val firstSubtitle: String,
    val secondSubtitle: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(firstSubtitle)
        parcel.writeString(secondSubtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableInfoCard> = object : Parcelable.Creator<ParcelableInfoCard> {
            // The reads must follow the write order; a null title or first subtitle fails on the
            // !! here.
            override fun createFromParcel(parcel: Parcel): ParcelableInfoCard {
                return ParcelableInfoCard(
                    title = parcel.readString()!!,
                    firstSubtitle = parcel.readString()!!,
                    secondSubtitle = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ParcelableInfoCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
