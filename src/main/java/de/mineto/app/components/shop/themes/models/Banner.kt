/*
 * Holds a banner's type, an optional image string and optional two-row text with colors, and
 * writes them to and restores them from an Android Parcel. Each createFromParcel must read values
 * in exactly the order writeToParcel wrote them, because a Parcel stores no field names.
 */
package de.mineto.app.components.shop.themes.models

import android.os.Parcel
import android.os.Parcelable

data class Banner(
    val type: String,
    val image: String?,
    val text: Text?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(image)
        // Presence flag followed by the nested text fields
        if (text == null) {
            // A 0 tells createFromParcel to skip Text entirely, so no Text fields follow it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }

    data class Text(
        val color: String?,
        val backgroundColor: String?,
        val row1: String?,
        val row2: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The order color, backgroundColor, row1, row2 must match the four reads in
            // Text.createFromParcel.
            parcel.writeString(color)
            parcel.writeString(backgroundColor)
            parcel.writeString(row1)
            parcel.writeString(row2)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel): Text {
                return Text(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<Text?> {
                return arrayOfNulls(size)
            }
        }
    }
}
