/*
 * Carries a handout's optional size and its list of image URL pairs across Android Parcels using
 * hand-written writeToParcel and CREATOR code. The write and read sides must keep the same field
 * order. Each nullable dimension is written as a presence flag and then its value, followed by the
 * image count and then each image's two strings.
 */
package de.mineto.presentation.stationary.handout.model

import android.os.Parcel
import android.os.Parcelable

data class PresentationHandout(
    val width: Int?,
    val height: Int?,
    val images: List<Image>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as flag 1 followed by the value, or as a lone 0 when null;
        // width 300 gives 1, 300, and a null width gives 0.
        width?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        height?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    data class Image(
        val originalUrl: String,
        val thumbnailUrl: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUrl)
            parcel.writeString(thumbnailUrl)
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                // Reads the two strings in write order; a null string in the parcel makes the !!
                // throw.
                return Image(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<PresentationHandout> {
        override fun createFromParcel(parcel: Parcel): PresentationHandout {
            // Arguments are evaluated in write order, so each flag read is followed by a value
            // read only when the flag is nonzero.
            return PresentationHandout(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt().let { size ->
                    ArrayList<Image>(size).apply {
                        repeat(size) {
                            add(Image.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PresentationHandout?> = arrayOfNulls(size)
    }
}
