/*
 * Describes a mood tile, a Tile with a type, an optional size, image, link and text, and makes it
 * and each nested value Parcelable. writeToParcel emits fields in declaration order, with each
 * nested value behind an int presence flag. CREATOR.createFromParcel reads them back in that same
 * sequence, so any added or reordered field must change both sides together.
 */
package de.mineto.app.components.shop.themes.models

import android.os.Parcel
import android.os.Parcelable

data class Mood(
    override val type: String,
    val size: Size?,
    val image: String?,
    val link: Link?,
    val text: Text?
) : Tile, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Non-null by type, which lets createFromParcel read it back with !!.
        parcel.writeString(type)
        // Nullable nested values are written as a presence flag followed by their fields
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            size.writeToParcel(parcel, flags)
        }
        // Written between the size and link blocks, so the read of image must also sit between
        // their flag reads.
        parcel.writeString(image)
        if (link == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            link.writeToParcel(parcel, flags)
        }
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mood> {
        /**
         * Example: type set, size null, image set, link present, text null gives string, 0,
         * string, 1, url, target, 0. Each flag read decides whether the nested creator consumes
         * the values that follow.
         */
        override fun createFromParcel(parcel: Parcel): Mood {
            return Mood(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Size.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Text.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<Mood?> {
            return arrayOfNulls(size)
        }
    }

    data class Size(val width: Int, val height: Int) : Parcelable {
        /**
         * Width then height, read back in the same order; these are plain ints, so no presence
         * flag is needed.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Size> {
            override fun createFromParcel(parcel: Parcel): Size {
                return Size(
                    parcel.readInt(),
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<Size?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Link(val url: String?, val target: String?) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Both strings may be null; writeString stores a null and readString returns it.
            parcel.writeString(url)
            parcel.writeString(target)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                return Link(
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Text(
        val color: String?,
        val backgroundColor: String?,
        val headline: String?,
        val text: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Four strings in this fixed order, matched one-to-one by the reads in
            // Text.createFromParcel below.
            parcel.writeString(color)
            parcel.writeString(backgroundColor)
            parcel.writeString(headline)
            parcel.writeString(text)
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
